/*
 * Declares the player's stateless events as PlayerEvent objects and a family of PlayerEffects
 * under ConnectivityEffect. Of these, only SendToLobbyWithSnackbar carries data, a message.
 */
package app.player.ui

object PausedEvent : PlayerEvent()
object ExercisePlayingEvent : PlayerEvent()
object PreviousEvent : PlayerEvent()
object NextEvent : PlayerEvent()
object Ended : PlayerEvent()
object ReplayEvent : PlayerEvent()
object Ready : PlayerEvent()
object ShowPopup : PlayerEvent()
object ClosePopup : PlayerEvent()
object EndWorkout : PlayerEvent()

/**
 * Sealed, so a when over it is checked against all six cases.
 */
sealed class ConnectivityEffect : PlayerEffect() {
    data class SendToLobbyWithSnackbar(val message: String) : ConnectivityEffect()
    object ShowPrevSnackbar : ConnectivityEffect()
    object ShowNextSnackbar : ConnectivityEffect()
    object ShowEndWorkout : ConnectivityEffect()
    object ShowFloatingButtonSnackbar : ConnectivityEffect()
    object PlayExercise : ConnectivityEffect()
}
