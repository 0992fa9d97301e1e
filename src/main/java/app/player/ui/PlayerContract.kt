package app.player.ui

object PausedEvent : PlayerEvent()
object ExercisePlayingEvent : PlayerEvent()
object PreviousEvent : PlayerEvent()
object NextEvent : PlayerEvent()
object StartWorkoutEvent : PlayerEvent()
object ReplayEvent : PlayerEvent()
object InsightDetailRoute : PlayerEvent()

sealed class ConnectivityEffect : PlayerEffect() {
    data class SendToLobbyWithSnackbar(val message: String) : ConnectivityEffect()
    object ShowPrevSnackbar : ConnectivityEffect()
    object ShowNextSnackbar : ConnectivityEffect()
    object ShowEndWorkout : ConnectivityEffect()
    object ShowFloatingButtonSnackbar : ConnectivityEffect()
    object PlayExercise : ConnectivityEffect()
}
