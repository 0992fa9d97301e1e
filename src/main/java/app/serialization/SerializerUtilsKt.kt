package app.serialization


import tk.a_2

import xk.f1_2

import xk.q0_2

/**
 * When descriptor.isNullable holds, the receiver is returned as is. Only other serializers get a q0_2
 * wrapper.
 */
fun <T> a_2<T>.toNullable(): a_2<T?> {
    return if (this.descriptor.isNullable) {
        this as a_2<T?>
    } else {
        q0_2(this)
    }
}

fun String.Companion.touchStringCompanion() {
    f1_2.a
}
