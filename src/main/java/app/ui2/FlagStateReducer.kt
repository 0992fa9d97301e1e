/*
 * Maps one boolean onto whichever target caseIndex picks. Most cases return a copy of an immutable
 * screen state with the flag written into loading, isPremium, showRateDialog or checked. Cases 0,
 * 6 and 7 instead call e on a scope object, only when the flag has the required value, and return
 * Unit.
 */
package app.ui2

import app.accountsettings.State as AccountSettingsState
import app.velvitor.MeasureResultState
import app.heartrate.screen.HomeUiState
import app.profile.EditProfileState
import app.settings.ToggleUiModel
import app.ui.home.WorkoutsState
import r2.e

/**
 * Updates driven by a single boolean flag; [caseIndex] selects which state or layer is changed.
 */
class FlagStateReducer(val enabled: Boolean, val caseIndex: Int) : (Any) -> Any {
    override fun invoke(o: Any): Any = when (caseIndex) {
        0 -> {
            val scope = o as r2.p0_2
            // Runs only when enabled is true; when it is false the scope is left unchanged.
            if (enabled) scope.e(r2.m0_2.a(20f, 20f))
            Unit
        }
        // Loading ends whatever the flag is. Only isPremium follows it.
        1 -> (o as HomeUiState).copy(loading = false, isPremium = enabled)
        2 -> (o as MeasureResultState).copy(loading = enabled)
        3 -> (o as WorkoutsState).copy(loading = false, showRateDialog = enabled)
        4 -> (o as EditProfileState).copy(loading = enabled)
        5 -> (o as AccountSettingsState).copy(loading = enabled)
        6 -> {
            val scope = o as r2.p0_2
            // Unlike case 0, this case and case 7 act only when the flag is false.
            if (!enabled) scope.e(r2.m0_2.a(18f, 18f))
            Unit
        }
        7 -> {
            val scope = o as r2.p0_2
            if (!enabled) scope.e(r2.m0_2.a(25f, 25f))
            Unit
        }
        else -> (o as ToggleUiModel).copy(checked = enabled)
    }
}
