/*
 * Maps the theme's colours to the names the screens use, grouped in AppColors or kept as top-level
 * values.
 */
package app.ui.theme

import theme.Background
import theme.CardBackground
import theme.LinkColor
import theme.ColorPrimary
import theme.SelectedBackgroundColor
import theme.TitleText

object AppColors {
    val background = Background
    val bottomBarBackground = CardBackground
    val linkText = LinkColor
}

val ScreenBackground = Background
val IndicatorColorStart = ColorPrimary
val IndicatorColorEnd = SelectedBackgroundColor
val TextColor = TitleText
