/*
 * A kotlinx.serialization serializer for VelviTorInfo with seven optional elements: five Ints
 * followed by two Booleans. deserialize reads elements in whatever order the decoder gives them
 * and records each one it sees in a bitmask passed to the constructor. serialize leaves out
 * elements that equal the values it compares against, unless the format asks for defaults. The
 * descriptor order, the childSerializers order and the element indices used in both methods must
 * stay the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velvitor.data

import app.di.StringIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object VelviTorModelSerializer : GeneratedSerializer<VelviTorInfo> {
    /**
     * The seven addElement calls fix indices 0 to 6. Passing true marks each element optional, so
     * input that leaves a field out still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quarefen.heartratemonitor.ui.velvitor.data.VelviTorModel", this, 7).apply {
        addElement("realAge", true)
        addElement("predictedAge", true)
        addElement("days", true)
        addElement("title", true)
        addElement("description", true)
        addElement("showPremium", true)
        addElement("enable", true)
    }

    /**
     * Entries line up with the descriptor indices: indices 0 to 4 are Int and indices 5 and 6 are
     * Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer, IntSerializer, IntSerializer, IntSerializer, IntSerializer,
        BooleanSerializer, BooleanSerializer
    )

    override fun deserialize(decoder: Decoder): VelviTorInfo {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit i is set when element i is read. For example, input holding only realAge and enable
        // gives mask 1 or 0x40 = 0x41.
        var mask = 0
        // These starting values stay in place for any element missing from the input.
        var realAge = 0; var predictedAge = 0; var days = 0
        var title = 0; var description = 0
        var showPremium = false; var enable = false
        // The loop ends when decodeElementIndex returns -1. Any index above 6 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> break@loop
                0 -> { realAge = composite.decodeIntElement(desc, 0); mask = mask or 1 }
                1 -> { predictedAge = composite.decodeIntElement(desc, 1); mask = mask or 2 }
                2 -> { days = composite.decodeIntElement(desc, 2); mask = mask or 4 }
                3 -> { title = composite.decodeIntElement(desc, 3); mask = mask or 8 }
                4 -> { description = composite.decodeIntElement(desc, 4); mask = mask or 0x10 }
                5 -> { showPremium = composite.decodeBooleanElement(desc, 5); mask = mask or 0x20 }
                6 -> { enable = composite.decodeBooleanElement(desc, 6); mask = mask or 0x40 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the structure opened by beginStructure and must run after the loop.
        composite.endStructure(desc)
        return VelviTorInfo(mask, realAge, predictedAge, days, title, description, showPremium, enable)
    }

    override fun serialize(encoder: Encoder, value: VelviTorInfo) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // An element is written when the format wants defaults or the value differs from the one
        // compared here. For example, realAge = -1 is left out when defaults are not encoded.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.realAge != -1) composite.encodeIntElement(desc, 0, value.realAge)
        if (composite.shouldEncodeElementDefault(desc, 1) || value.predictedAge != -1) composite.encodeIntElement(desc, 1, value.predictedAge)
        // days is compared with 0, while realAge and predictedAge are compared with -1.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.days != 0) composite.encodeIntElement(desc, 2, value.days)
        // title and description are compared with fixed string ids rather than with zero.
        if (composite.shouldEncodeElementDefault(desc, 3) || value.title != StringIds.heart_age_measure_more_days) composite.encodeIntElement(desc, 3, value.title)
        if (composite.shouldEncodeElementDefault(desc, 4) || value.description != StringIds.heart_age_same_desc) composite.encodeIntElement(desc, 4, value.description)
        // The Booleans are written only when true, unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 5) || value.showPremium) composite.encodeBooleanElement(desc, 5, value.showPremium)
        if (composite.shouldEncodeElementDefault(desc, 6) || value.enable) composite.encodeBooleanElement(desc, 6, value.enable)
        composite.endStructure(desc)
    }

    /**
     * VelviTorInfo has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
