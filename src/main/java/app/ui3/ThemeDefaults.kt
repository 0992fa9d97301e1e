/*
 * A Material light colour scheme that only overrides primary, with ColorPrimary.
 */
package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import theme.ColorPrimary

object ThemeDefaults {
    val defaultColors: ColorScheme = lightColorScheme(primary = ColorPrimary)
}
