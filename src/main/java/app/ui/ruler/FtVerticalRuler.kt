package app.ui.ruler

/** The age picker's range, as the onboarding age step (app.heartrate.ui.sliderRange) has it. */
object FtVerticalRuler {
    val sliderRange = 5..120
}
