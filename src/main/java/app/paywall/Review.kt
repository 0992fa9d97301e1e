/*
 * One review as a title and description in UI text.
 */
package app.paywall

import app.ui6.UiText

data class Review(val title: UiText, val description: UiText)
