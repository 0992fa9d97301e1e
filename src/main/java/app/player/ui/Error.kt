/*
 * Player event carrying a message and a code, handled by WorkoutViewModel.handleEvent.
 */
package app.player.ui

data class Error(val message: String, val errorCode: Int) : PlayerEvent()
