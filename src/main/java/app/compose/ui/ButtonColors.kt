package app.compose.ui

import androidx.compose.ui.graphics.Color
import app.ui3.ThemeDefaults

/** Text colour on the app's filled buttons: the theme scheme's onPrimary. */
val ButtonTextColor: Color = ThemeDefaults.defaultColors.onPrimary
