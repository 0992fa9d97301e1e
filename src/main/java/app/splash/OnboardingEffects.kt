package app.splash

import id.ScreenEffect

object SplashMeasuring : ScreenEffect()

data class OpenUrl(val url: String) : ScreenEffect()

object DefaultPaywallScreen : ScreenEffect()

// app.ui2.ScreenFactory case 25; no view model of the first commit emits it.
object SplashDoneEffect : app.mvi.Listener
