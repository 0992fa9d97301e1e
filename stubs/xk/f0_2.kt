// Stands in for kotlinx.serialization's Int serializer under its renamed name (a).
package xk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object f0_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}
