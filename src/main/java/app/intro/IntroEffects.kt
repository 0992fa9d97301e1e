package app.intro

import app.mvi.Listener

// app.ui2.ScreenFactory cases 1 to 7. No view model of the first commit emits them and no
// navigation handles them.
data class IntroPageEffect(val page: Int) : Listener
object IntroBackEffect : Listener
object IntroNextEffect : Listener
object IntroDoneEffect : Listener
