/*
 * Restarts GenderPicker inside AppUtils.composed with the stored content list, the current gender
 * and onEventSent cast to a ProfileEvent handler. The flags come from the saved changedFlags
 * rather than from the force argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.profile

import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig
import app.heartrate.screen.LambdaAdapter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.AppUtils

class GenderContentLambda(
    val contentGender: List<MonetizeConfig.Content>,
    val gender: Gender?,
    val onEventSent: LambdaAdapter,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in 1 sets the force bit, so the restarted picker recomposes even when its inputs
        // look unchanged.
        val changed = updateChangedFlags(changedFlags or 1)
        AppUtils.composed(composer, changed) { GenderPicker(contentGender, gender, onEventSent as (ProfileEvent) -> Unit) }
    }
}
