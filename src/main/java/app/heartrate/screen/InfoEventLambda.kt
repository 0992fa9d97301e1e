/*
 * Callable object that, when invoked with a Composer, renders ChartSection for the held info and
 * event callback. The Suppress annotation lets it call updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.heartrate.screen

import app.velvitor.data.VelviTorInfo
import app.mvi.UiEvent
import app.ui.common.ChartSection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class InfoEventLambda(
    val info: VelviTorInfo,
    val onEventSent: (UiEvent) -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Composer?, Int, kotlin.Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        when (kind) {
            // Both branches make the same call, so kind has no effect. The incoming flags argument
            // is ignored, and the stored changed value has bit 1 ORed in first.
            0 -> ChartSection(info, onEventSent, composer, updateChangedFlags(changed or 1))
            else -> ChartSection(info, onEventSent, composer, updateChangedFlags(changed or 1))
        }
    }
}
