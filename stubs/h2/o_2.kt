// Stands in for Compose's autoSaver under its renamed name.
package h2

object o_2 {
    @JvmField
    val a: n_2 = object : n_2 {
        override fun a(value: Any?) = value

        override fun b(receiver: c_2?, value: Any?) = value
    }
}
