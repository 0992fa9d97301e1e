/*
 * Fixed colours for result text, the age badge and the navigation indicator.
 */
package app.theme

import androidx.compose.ui.graphics.Color

val TextColor = theme.TextPrimary
val AgeTextColor = Color(0xFF3798E8)
val AgeBackgroundColor = Color(0x1A3798E8)
val NavIndicatorColor = theme.SelectedBackgroundColor
