package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object LevelRanges {
    val policy: SnapshotMutationPolicy<ColorScheme> = structuralEqualityPolicy()
    val defaultFactory: () -> ColorScheme = { ThemeDefaults.defaultColors }

    /** Form label colour, as lowered callers read it (a packed Color). */
    @JvmField
    val labelColor: Long = ThemeDefaults.defaultColors.onSurfaceVariant.value.toLong()

    /** The profile screen's colours, from the palette in theme. */
    val TextPrimary = theme.TextPrimary
    val TextSecondary = theme.TextSecondary
    val Accent = theme.ColorAccent
    val Stroke = theme.CardBorder
    val ScreenBackground = theme.Background
    val CardBackground = theme.CardBackground
    val PremiumBackground = theme.SelectedBackgroundColor
    val PremiumBorder = theme.ColorPrimary
    /** Section header text colour. */
    val headerTextColor = ThemeDefaults.defaultColors.onBackground
    /** The end-workout dialog's confirm and go-back label colours. */
    val confirmTextColor = theme.ColorPrimary
    val dismissTextColor = theme.TextSecondary
    /** Text colours of the button and card contents: primary, secondary, a notice's and a card's. */
    val primaryText = theme.TextPrimary
    val secondaryText = theme.TextSecondary
    val noticeText = theme.TextPrimary
    val cardText = theme.TextPrimary
    /** The player's loading ring, from its high to its low colour (packed). */
    val highColor = theme.ColorPrimary.value.toLong()
    val lowColor = theme.SelectedBackgroundColor.value.toLong()
    /** The paywall cover's background. */
    val backgroundColor = theme.Background
    /** The heart-age and end-workout cards' colours (packed). */
    val titleColor = theme.TextPrimary.value.toLong()
    val bodyColor = theme.TextPrimary.value.toLong()
    val descriptionColor = theme.TextSecondary.value.toLong()
    val disabledTextColor = theme.TextSecondary.value.toLong()
    val accentColor = theme.ColorAccent.value.toLong()
    val onButtonColor = androidx.compose.ui.graphics.Color.White.value.toLong()
    val secondaryButtonColor = theme.TextSecondary.value.toLong()
    val iconBoxColor = theme.SelectedBackgroundColor.value.toLong()
    val linkColor = theme.LinkColor.value.toLong()
    /** The workout card's text colours (packed). */
    val textPrimary = theme.TextPrimary.value.toLong()
    val textSecondary = theme.TextSecondary.value.toLong()
    /** The manage-subscription page's text, divider and card colours (packed). */
    val textColor = theme.TextPrimary.value.toLong()
    val dividerColor = theme.CardBorder.value.toLong()
    val cardColor = theme.CardBackground.value.toLong()
}
