// Stands in for Media3's ParsableByteArray under its renamed name.
package d7

import androidx.media3.common.util.ParsableByteArray

class r_2(limit: Int) {
    private val bytes = ParsableByteArray(limit)
    val a: ByteArray get() = bytes.data
    fun G(position: Int) = bytes.setPosition(position)
    fun H(count: Int) = bytes.skipBytes(count)
    fun x(): Int = bytes.readUnsignedInt24()
    fun t(): Int = bytes.readSynchSafeInt()
}
