package app.measuring

import app.mvi.Listener

// app.ui2.ScreenFactory cases 8 to 12. No view model of the first commit emits them and no
// navigation handles them.
object MeasuringBackEffect : Listener
object MeasuringStartEffect : Listener
object MeasuringStopEffect : Listener
object MeasuringRetryEffect : Listener
object MeasuringDoneEffect : Listener
