/*
 * Each class wraps one event and copies its flag into PlayerState: connectivity goes into
 * isConnected, and the event's isFullscreen goes into outsideVideoPlaying.
 */
package app.player.ui

class ConnectivityChangeReducer(
    val event: OnConnectivityChange
) : Function1<PlayerState, PlayerState> {
    override fun invoke(s: PlayerState): PlayerState {
        val event = event
        val newState = s.copy(isConnected = event.isConnected)

        return newState
    }
}

class OrientationChangeReducer(
    val event: ChangeOrientation
) : Function1<PlayerState, PlayerState> {
    override fun invoke(s: PlayerState): PlayerState {
        val event = event
        val newState = s.copy(outsideVideoPlaying = event.isFullscreen)

        return newState
    }
}
