package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

object ThemeDefaults {
    val defaultColors: ColorScheme = lightColorScheme()
}
