// Stands in for Material 3's ColorScheme under its renamed name: the colours callers read, packed.
package v1

import androidx.compose.material3.ColorScheme

class y0_2(scheme: ColorScheme) {
    @JvmField
    val n = scheme.background.value.toLong()
}
