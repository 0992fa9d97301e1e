package app.profile

import androidx.compose.runtime.Composer
import app.ui.AppUtils

/** The profile screens' composables as lowered callers reach them. */
object ProfileScreens {
    /** A settings row: [textRes] with the arrow, the divider under it when [showDivider]; a click runs [onClick]. */
    @JvmStatic
    fun ProfileItemCard(textRes: Int, showDivider: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { SettingsRow(textRes, showDivider, onClick) }
}
