/*
 * A mutable IntentExtras whose map starts as a copy of another extras' entries, or starts empty.
 */
package app.signin.extras

class ExtrasStore(source: IntentExtras = EmptyExtras.instance) : IntentExtras() {

    init {
        map.putAll(source.map)
    }

    fun get(key: ExtrasKey): Any? = map.get(key)

    fun put(key: ExtrasKey, value: Any?) {
        map.put(key, value)
    }
}
