package app.ui3

import androidx.compose.material3.Switch
import app.ui.AppUtils
import y1.q_2

object Ui3Components {
    /** A switch showing [checked]; the state it stands for changes elsewhere. */
    @JvmStatic
    fun ToggleSwitch(changed: Int, composer: q_2, checked: Boolean) =
        AppUtils.composed(composer, changed) { Switch(checked, onCheckedChange = null) }

    /** ContentLambda's kind 2; the first commit holds no body and hands it nothing to draw. */
    @JvmStatic
    fun Placeholder(changed: Int, composer: q_2) = Unit
}
