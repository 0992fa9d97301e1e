// Stands in for Compose unit's packed TextUnit accessors under a readable name.
package units

object TextUnits {
    @JvmStatic
    fun type(packed: Long) = packed and 0xFF00000000L

    @JvmStatic
    fun value(packed: Long) = Float.fromBits(packed.toInt())
}
