/*
 * Sets and checks Java reflection accessibility on the fields, getters, methods and constructors
 * behind callable objects. It reaches them through the getField, getGetterMethod, getMethod and
 * getConstructor lookups.
 */
package app.reflect

import fe.c_2
import fe.g
import fe.h_2
import fe.k_2
import ie.f0
import ie.w0_2
import java.lang.reflect.AccessibleObject

fun c_2<*>.makeAccessible() {
    // The first matching branch wins and absent members are skipped through safe calls. Any
    // unmatched type throws UnsupportedOperationException naming its class.
    when (this) {
        is h_2<*> -> {
            getField()?.isAccessible = true
            getGetterMethod()?.isAccessible = true
            i().getMethod()?.isAccessible = true
        }
        is k_2<*> -> {
            getField()?.isAccessible = true
            getGetterMethod()?.isAccessible = true
        }
        is k_2.b_2<*> -> {
            a().getField()?.isAccessible = true
            getMethod()?.isAccessible = true
        }
        is h_2.a_2<*> -> {
            a().getField()?.isAccessible = true
            getMethod()?.isAccessible = true
        }
        is g<*> -> {
            getMethod()?.isAccessible = true

            (w0_2.a(this)?.G()?.b() as? AccessibleObject)?.isAccessible = true

            getConstructor()?.isAccessible = true
        }
        else -> {
            throw UnsupportedOperationException("Unknown callable: $this (${this::class.java})")
        }
    }
}

// A missing field or accessor counts as accessible.
fun f0<*>.isAccessible(): Boolean {
    // h_2 receivers also need the method from i() to be accessible; all other receivers check only
    // the field and the getter.
    return if (this is h_2<*>) {
        (getField()?.isAccessible ?: true) &&
                (getGetterMethod()?.isAccessible ?: true) &&
                (i().getMethod()?.isAccessible ?: true)
    } else {
        (getField()?.isAccessible ?: true) &&
                (getGetterMethod()?.isAccessible ?: true)
    }
}
