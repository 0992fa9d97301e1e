/*
 * Maps the app's palette to role names. The first block gives Compose Color values from the theme
 * package, and several roles share one colour. The second block gives packed Long values copied
 * from AppColors.
 */
package app.compose.ui

import theme.AppColors
import theme.CardBorder
import theme.ColorPrimary
import theme.InactiveBackground
import theme.LevelGoodColor
import theme.LinkColor
import theme.SelectedBackgroundColor
import theme.SubtitleTextColor
import theme.TextInactive
import theme.TitleText

/** The app's palette: Colors for Compose callers, packed Longs for lowered ones. */
object ThemeColors {
    /**
     * Primary, Title, titleColor and pickerText all resolve to TitleText, so changing TitleText
     * changes all four.
     */
    val Primary = TitleText
    val Title = TitleText
    val Secondary = SubtitleTextColor
    val Tertiary = TextInactive
    val Background = theme.Background
    val Surface = androidx.compose.ui.graphics.Color.White
    val Accent = ColorPrimary
    val Highlight = ColorPrimary
    val Link = LinkColor
    val Success = LevelGoodColor
    val Border = CardBorder
    val BorderLight = InactiveBackground
    val Track = SelectedBackgroundColor
    val titleColor = TitleText
    val dividerColor = CardBorder
    val pickerText = TitleText
    val screenBackground = theme.Background

    @JvmField val background: Long = AppColors.background
    @JvmField val resultBackground: Long = AppColors.cardBackground
    @JvmField val textPrimary: Long = AppColors.textPrimary
    @JvmField val textSecondary: Long = AppColors.secondaryText
    @JvmField val labelText: Long = AppColors.secondaryText
    @JvmField val divider: Long = AppColors.divider
}
