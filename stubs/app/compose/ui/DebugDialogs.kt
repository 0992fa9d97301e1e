// Hands k4_2.a (Material 3's AlertDialog as an outlined call) on to the served AlertDialog with its defaults.
package app.compose.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.AppUtils

object DebugDialogs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun alertDialog(onDismissRequest: Function0<*>, confirmButton: Any, dismissButton: Any?, text: Any?, composer: Composer) =
        AppUtils.composed(composer, 0) {
            AlertDialog(
                { onDismissRequest() },
                { (confirmButton as Function2<Composer, Int, Any?>)(currentComposer, 0) },
                dismissButton = dismissButton?.let { { (it as Function2<Composer, Int, Any?>)(currentComposer, 0) } },
                // The text slot is a composable lambda over a three-argument content class (ScreenContent kind 3).
                text = text?.let { { (it as ComposableLambda).invoke(Unit, currentComposer, 0) } },
            )
        }
}
