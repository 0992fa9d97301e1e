// Stands in for Material 3's Switch under its renamed name (an outlined call whose defaulted arguments are filled in:
// the modifier, thumb content, enabled, colours and interaction source are Switch's defaults).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import app.ui.AppUtils

object a_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Any?, thumbContent: Any?, enabled: Boolean, colors: Any?,
        interactionSource: Any?, composer: Composer, changed: Int,
    ) = AppUtils.composed(composer, changed) {
        @Suppress("UNCHECKED_CAST")
        Switch(checked, onCheckedChange as (Boolean) -> Unit)
    }
}
