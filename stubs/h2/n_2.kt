// Stands in for Compose's Saver under its renamed name: a restores, b saves.
package h2

interface n_2 {
    fun a(value: Any?): Any?

    fun b(receiver: c_2?, value: Any?): Any?
}
