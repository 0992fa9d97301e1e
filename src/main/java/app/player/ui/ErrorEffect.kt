/*
 * Player effect that carries an ErrorData and prints as Error(error=...).
 */
package app.player.ui

import com.quarefen.heartratemonitor.data.model.ErrorData

data class ErrorEffect(val error: ErrorData) : PlayerEffect() {
    override fun toString(): String = "Error(error=$error)"
}
