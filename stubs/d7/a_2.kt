// Stands in for Media3's Assertions under its renamed name.
package d7

import androidx.media3.common.util.Assertions

object a_2 {
    @JvmStatic
    fun <T> k(reference: T?): T = Assertions.checkStateNotNull(reference)
}
