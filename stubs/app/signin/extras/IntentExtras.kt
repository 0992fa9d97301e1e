// Stands in for lifecycle's CreationExtras, its Key and its Empty under renamed names (map: the extras by key).
package app.signin.extras

abstract class IntentExtras {
    val map: MutableMap<ExtrasKey, Any?> = LinkedHashMap()
}

interface ExtrasKey

class EmptyExtras : IntentExtras() {
    companion object {
        val instance = EmptyExtras()
    }
}
