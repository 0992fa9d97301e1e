// Stands in for Media3's DefaultExtractorInput under its renamed name; setting f to 0 resets the peek position.
package w7

import androidx.media3.extractor.ExtractorInput

class k(private val input: ExtractorInput) {
    var f: Int
        get() = (input.peekPosition - input.position).toInt()
        set(value) {
            input.resetPeekPosition()
            input.advancePeekPosition(value)
        }

    fun b(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean) = input.peekFully(target, offset, length, allowEndOfInput)
    fun e(length: Int, allowEndOfInput: Boolean) = input.advancePeekPosition(length, allowEndOfInput)
}
