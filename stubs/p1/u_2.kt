// Stands in for Compose's Saver(save, restore) under its renamed name (kind 21: the time picker state's saver).
package p1

import h2.c_2
import h2.n_2

class u_2(val kind: Int, val save: (Any?, Any?) -> Any?, val restore: (Any?) -> Any?) : n_2 {
    override fun a(value: Any?) = restore(value)

    override fun b(receiver: c_2?, value: Any?) = save(receiver, value)
}
