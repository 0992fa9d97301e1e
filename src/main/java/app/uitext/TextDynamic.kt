package app.uitext

import app.ui6.DynamicString
import app.ui6.UiText

val String.textDynamic: UiText get() = DynamicString(this)
