// Stands in for kotlinx-serialization's descriptor building under renamed names: g_2 SerialDescriptor, l_2.c StructureKind.CLASS, a_2 the builder (c its element names), h_2 the built descriptor.
package vk

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

typealias g_2 = SerialDescriptor

object l_2 {
    @JvmField
    val c: SerialKind = StructureKind.CLASS
}

class a_2(val serialName: String) {
    val c = ArrayList<String>()
}

@OptIn(InternalSerializationApi::class, SealedSerializationApi::class)
class h_2(serialName: String, kind: SerialKind, elementsCount: Int, typeParameters: List<SerialDescriptor>, builder: a_2) :
    SerialDescriptor by buildSerialDescriptor(serialName, kind, *typeParameters.toTypedArray())
