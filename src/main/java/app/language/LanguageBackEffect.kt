package app.language

import app.mvi.Listener

// app.ui2.ScreenFactory case 28. No view model of the first commit emits it and no navigation
// handles it.
object LanguageBackEffect : Listener
