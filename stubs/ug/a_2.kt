// Plain stand-in for the Realtime Database client's CompoundWrite under its renamed name.
package ug

import ch.t_2

interface a_2 {
    fun a(path: e_2, node: t_2): Any?
}
