// Stands in for Compose UI's ComposeUiNode companion under a readable name; the same stand-in as j3.j_2.
package j3

object NodeOps {
    @JvmField
    val constructor = j3.j_2.b

    @JvmField
    val setModifier = j3.j_2.c

    @JvmField
    val setLocals = j3.j_2.d

    @JvmField
    val setMeasurePolicy = j3.j_2.e

    @JvmField
    val setKeyHash = j3.j_2.f
}
