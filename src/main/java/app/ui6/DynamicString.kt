package app.ui6

/**
 * A UiText carrying literal text, which UiText.resolve returns as is.
 */
data class DynamicString(val value: String) : UiText()
