// Stands in for Compose UI's ComposeUiNode companion under a readable name; the same stand-in as j3.j_2.
package node

object ComposeUiNodeCompanion {
    @JvmField
    val nodeFactory = j3.j_2.b

    @JvmField
    val setModifier = j3.j_2.c

    @JvmField
    val setCompositionLocalMap = j3.j_2.d

    @JvmField
    val setMeasurePolicy = j3.j_2.e

    @JvmField
    val setCompositeKeyHash = j3.j_2.f
}
