/*
 * Callable reference to loadFunction, shared through INSTANCE. Calling it with an x_2 receiver and
 * a proto returns receiver.e(proto), while the other overrides report the owner class, the JVM
 * signature string and the name.
 */
package app.reflect

import callables.x_2
import fe.f_2
import yd.p_2
import zd.a0_2
import zd.h_2

class LoadFunctionReference : h_2(2), p_2<x_2, if_.h_2, Any?> {
    override fun B(receiver: x_2, proto: if_.h_2): Any? =
            receiver.e(proto)

    override fun F(): f_2 = a0_2.a(x_2::class.java)

    override fun H(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override val name: String
        get() = "loadFunction"

    companion object {
        @JvmField
        val INSTANCE = LoadFunctionReference()
    }
}
