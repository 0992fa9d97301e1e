// Stands in for Compose foundation's Arrangement under a readable name; the same stand-in as g1.k.
package layoutcore

object Arrangements {
    @JvmField val horizontalStart = g1.k.a
    @JvmField val verticalTop = g1.k.c
    @JvmField val horizontalSpaced = g1.k.g
}
