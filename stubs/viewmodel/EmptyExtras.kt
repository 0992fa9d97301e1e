// Stands in for Lifecycle's CreationExtras.Empty under a readable name; the same stand-in as t6.a_2.b.
package viewmodel

object EmptyExtras {
    @JvmField
    val instance: androidx.lifecycle.viewmodel.CreationExtras = t6.a_2.b
}
