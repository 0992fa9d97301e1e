// Stands in for Media3's Id3Decoder under its renamed name.
package k8

import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.id3.Id3Decoder

class b_2(framePredicate: Id3Decoder.FramePredicate?) {
    private val decoder = Id3Decoder(framePredicate)
    fun l0(data: ByteArray, size: Int): Metadata? = decoder.decode(data, size)
}
