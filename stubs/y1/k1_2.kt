// Stands in for Compose's recompose scope under its renamed name: holds the restart block of q_2.t().
package y1

class k1_2 {
    @JvmField
    var d: Function2<q_2, Int, Any?>? = null
}
