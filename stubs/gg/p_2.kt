// Plain stand-in for a library holder under its renamed name: a store (d), its key (b) and a refresh step.
package gg

interface p_2 {
    val d: Any?
    val b: Any?
    fun b(force: Boolean)
}
