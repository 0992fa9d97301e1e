// Stands in for kotlinx.serialization's String serializer under its renamed name (a).
package xk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object f1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
