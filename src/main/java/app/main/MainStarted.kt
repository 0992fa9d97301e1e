package app.main

import app.mvi.UiEvent

// app.ui2.ActionLambda kind 6 sends it to the activity's own view model (SplashViewModel); no screen of the first
// commit builds that kind.
object MainStarted : UiEvent
