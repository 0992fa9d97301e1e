package app.ui.theme

import theme.Background
import theme.CardBackground
import theme.LinkColor

object AppColors {
    val background = Background
    val bottomBarBackground = CardBackground
    val linkText = LinkColor
}

val ScreenBackground = Background
