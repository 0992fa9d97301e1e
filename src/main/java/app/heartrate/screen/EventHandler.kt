package app.heartrate.screen

import id.UiAction

/** The onboarding pages' callback that hands the user's answer to the view model. */
typealias EventHandler = (UiAction) -> Unit
