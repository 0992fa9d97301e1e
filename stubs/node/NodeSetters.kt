// Stands in for Compose UI's ComposeUiNode companion under a readable name; the same stand-in as j3.j_2.
package node

object NodeSetters {
    @JvmField
    val create = j3.j_2.b

    @JvmField
    val factory = j3.j_2.b

    @JvmField
    val setModifier = j3.j_2.c

    @JvmField
    val setLocalMap = j3.j_2.d

    @JvmField
    val setLocals = j3.j_2.d

    @JvmField
    val setPolicy = j3.j_2.e

    @JvmField
    val setHash = j3.j_2.f

    @JvmField
    val setKeyHash = j3.j_2.f
}
