// Plain stand-in for the Realtime Database client's Path under its renamed name.
package ug

interface e_2 {
    fun d(child: e_2): e_2
}
