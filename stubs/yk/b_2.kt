// Stands in for kotlinx.serialization's Json under its renamed name: d is Json.Default, b encodes a value to a string.
package yk

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class b_2(private val json: Json) {
    fun <T> b(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    companion object {
        @JvmField
        val d = b_2(Json)
    }
}
