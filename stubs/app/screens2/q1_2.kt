// Plain stand-in for Compose foundation's TextFieldSelectionManager under its renamed name.
package app.screens2

import n1.w0_2
import y3.a0_2

interface q1_2 {
    val d: State?
    val j: Focus?
    var m: Long
    var r: Int
    fun j(): Boolean
    fun l(): a0_2
    fun h(showToolbar: Boolean)
    fun r(handleState: w0_2)
    fun c(value: a0_2, position: Long, isStartOfSelection: Boolean, isStartHandle: Boolean, adjustment: u_2, isTouch: Boolean): Long

    interface State { fun d(): Any? }
    interface Focus { fun b() }

    companion object {
        @JvmStatic
        fun c(manager: q1_2, value: a0_2, position: Long, isStartOfSelection: Boolean, isStartHandle: Boolean, adjustment: u_2, isTouch: Boolean) =
            manager.c(value, position, isStartOfSelection, isStartHandle, adjustment, isTouch)
    }
}
