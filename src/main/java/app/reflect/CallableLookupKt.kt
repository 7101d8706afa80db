package app.reflect

import fe.g
import fe.k_2
import fe.o_2
import fe.t
import ie.m0_2
import ie.w0_2
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Returns a [Constructor] instance if a given [g] represents a Java class constructor, or 'null' if it does not.
 *
 * @param T the return type of the constructor.
 * @return the constructor instance, or 'null'.
 */
fun <T> g<out T>.getConstructor(): Constructor<T>? {
    return w0_2.a(this)?.E()?.b() as? Constructor<T>
}

/**
 * Returns null when the lookup yields no backing field; the cast is unchecked, so a non-Field
 * value throws ClassCastException.
 */
fun k_2<*>.getField(): Field? {
    return w0_2.c(this)?.k?.value as Field?
}

fun k_2<*>.getGetterMethod(): Method? {
    return d().getMethod()
}

/**
 * Returns a [Method] instance if a given [g] represents a Java method, or
 * 'null' if it does not.
 *
 * @return the method instance, or 'null'.
 */
fun g<*>.getMethod(): Method? {
    return w0_2.a(this)?.E()?.b() as? Method
}

/**
 * The first cast is unchecked, so a receiver that is not m0_2 throws; t.b runs only when both
 * earlier sources give null.
 */
val o_2.javaType: Type
    get() = (this as m0_2).n() ?: (this as? zd.k_2)?.n() ?: t.b(this, false)
