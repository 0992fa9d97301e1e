/*
 * Callable object that picks its content by kind: 0 renders DebugMenuItem, and any other value
 * renders PremiumBanner through AppUtils.composed. Both receive enabled and onClick, and both
 * ignore the incoming flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.heartrate.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.profile.PremiumBanner
import app.ui.AppUtils
import app.ui.common.DebugMenuItem

class OnClickLambda(
    val changed: Int,
    val kind: Int,
    val onClick: () -> Unit,
    val enabled: Boolean,
) : Function2<Composer?, Int, kotlin.Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        when (kind) {
            0 -> DebugMenuItem(enabled, onClick, composer, updateChangedFlags(changed or 1))
            
            else -> AppUtils.composed(composer!!, updateChangedFlags(changed or 1)) { PremiumBanner(enabled, onClick) }
        }
    }
}
