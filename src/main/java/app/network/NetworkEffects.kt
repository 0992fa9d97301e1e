package app.network

import app.mvi.Listener
import com.quarefen.heartratemonitor.data.model.ErrorData

// app.ui2.ScreenFactory cases 26 and 27. No view model of the first commit emits them and no
// navigation handles them.
data class ShowErrorEffect(val error: ErrorData) : Listener
object RetryEffect : Listener
