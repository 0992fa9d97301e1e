/*
 * Click handler that reports the inverted checked state to onChange; variants other than 0 first
 * call the shared logger.
 */
package app.ui.compose

import app.logging.AppLogging

class ToggleClickLambda(
    val onChange : (Boolean) -> Unit,
    val checked : Boolean,
    val variant: Int
) : Function0<Unit> {
     override operator fun invoke() {
         when (variant) {
             0 -> onChange(!checked)

             else -> {
                 AppLogging.logger.log()
                 onChange(!checked)
             }
         }
    }
}
