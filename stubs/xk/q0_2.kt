// Stands in for kotlinx.serialization's nullable serializer under its renamed name.
package xk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
class q0_2<T>(serializer: KSerializer<T>) : KSerializer<T?> by (serializer as KSerializer<Any>).nullable as KSerializer<T?>
