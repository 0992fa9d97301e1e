// Stands in for the Realtime Database client's ImmutableTree.TreeVisitor under its renamed name.
package xg

import ug.e_2

interface d_2 {
    fun z(relativePath: e_2, value: Any?, accum: Any?): Any?
}
