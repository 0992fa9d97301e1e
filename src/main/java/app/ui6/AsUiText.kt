/*
 * Turns an Int into a UiText by wrapping it in ResourceText.
 */
package app.ui6

fun Int.asUiText(): UiText = ResourceText(this)
