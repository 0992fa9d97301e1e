// Stands in for kotlinx.serialization's list serializer under its renamed name.
package xk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class d_2<T>(element: KSerializer<T>) : KSerializer<List<T>> by ListSerializer(element)
