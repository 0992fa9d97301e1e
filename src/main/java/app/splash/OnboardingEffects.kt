package app.splash

import id.ScreenEffect

object SplashMeasuring : ScreenEffect()

data class OpenUrl(val url: String) : ScreenEffect()

object DefaultPaywallScreen : ScreenEffect()
