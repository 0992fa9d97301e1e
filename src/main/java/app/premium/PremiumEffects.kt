package app.premium

import app.mvi.Listener

// app.ui2.ScreenFactory cases 13 to 19 (its case 20 is the result screen's StartMeasuring). No
// view model of the first commit emits them and no navigation handles them.
data class PremiumCloseEffect(val flag: Boolean) : Listener
object PremiumRestoreEffect : Listener
object PremiumTermsEffect : Listener
data class PremiumPlanEffect(val plan: Int) : Listener
