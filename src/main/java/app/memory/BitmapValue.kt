/*
 * Holds a bitmap with string extras as a value whose equality, hash and text form all use both
 * fields.
 */
package app.memory

import android.graphics.Bitmap

class BitmapValue(

    val bitmap: Bitmap,

    val extras: Map<String, String>

) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is BitmapValue) return false

        return bitmap == other.bitmap &&
                extras == other.extras
    }

    override fun hashCode(): Int {

        // Mixes both hashes so equal values hash alike, e.g. bitmap hash 2 and extras hash 5 give
        // 67.
        return bitmap.hashCode() * 31 +
                extras.hashCode()
    }

    override fun toString(): String {

        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
