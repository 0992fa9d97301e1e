// Stands in for Compose foundation's SnapLayoutInfoProvider under its renamed name.
package e1

interface q_2 {
    fun e(velocity: Float): Float
    fun a(velocity: Float, decayOffset: Float): Float
}
