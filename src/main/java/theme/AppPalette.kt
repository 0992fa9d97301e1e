/*
 * Defines the app's light palette as Compose colours under many alias names. The same colours are
 * exposed as packed Long values in AppColors and Colors and as Color values in BeAlign. Aliases
 * share one definition, so changing a base colour changes every alias.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * Base text colour; the next six names are aliases for it.
 */
val TitleText = Color(0xFF1C1B1F)
val TitleTextColor = TitleText
val TextPrimary = TitleText
val TextPrimaryColor = TitleText
val PrimaryText = TitleText
val ValueText = TitleText
val StoryContentColor = TitleText
val SubtitleTextColor = Color(0xFF5F6368)
val TextSecondary = SubtitleTextColor
val SecondaryText = SubtitleTextColor
val TextInactive = Color(0xFF9E9E9E)
val Background = Color(0xFFF5F5F7)
val BackgroundColor = Background
val InactiveBackground = Color(0xFFEEEEEE)
val CardBackground = Color.White
val CardBorder = Color(0xFFE0E0E0)
val BorderColor = CardBorder
val UnselectedBorderColor = CardBorder
val UnselectedBackgroundColor = Color.White
val ColorPrimary = Color(0xFFE53935)
val ColorAccent = ColorPrimary
val AccentColor = ColorPrimary
val FocusedBorderColor = ColorPrimary
val SelectedBorderColor = ColorPrimary
val SourceAccentColor = ColorPrimary
val SelectedBackgroundColor = Color(0xFFFFEBEE)
val ColorError = Color(0xFFD32F2F)
val ErrorColor = ColorError
val FieldFocusedContainer = Color.White
/**
 * Unfocused fields take the page background, focused ones white.
 */
val FieldUnfocusedContainer = Background
/**
 * Positive and negative reuse the level colours; their Light variants are the secondary level
 * colours at 0x33 alpha, about 20 % opacity.
 */
val Positive = LevelGoodColor
val PositiveLight = LevelGoodSecondaryColor
val Negative = LevelBadColor
val NegativeLight = LevelBadSecondaryColor
val Neutral = TextInactive
val LinkColor = Color(0xFF1E88E5)

/** The palette as packed colours, as lowered callers pass them. */
object AppColors {
    // Color.value holds the packed colour as a ULong and toLong keeps the same bits, so
    // LevelViews.bordered and LevelInfo can rebuild the colour with Color(value.toULong()).
    @JvmField val textPrimary: Long = TitleText.value.toLong()
    @JvmField val primaryText: Long = textPrimary
    @JvmField val heading: Long = textPrimary
    @JvmField val secondaryText: Long = SubtitleTextColor.value.toLong()
    @JvmField val labelColor: Long = secondaryText
    @JvmField val background: Long = Background.value.toLong()
    @JvmField val screenBackground: Long = background
    @JvmField val gradientEnd: Long = background
    @JvmField val cardBackground: Long = CardBackground.value.toLong()
    @JvmField val cardBorder: Long = CardBorder.value.toLong()
    @JvmField val divider: Long = cardBorder
    @JvmField val accent: Long = ColorPrimary.value.toLong()
    @JvmField val highlightText: Long = accent
    @JvmField val badgeBackground: Long = SelectedBackgroundColor.value.toLong()
    @JvmField val badgeText: Long = accent
    @JvmField val disclaimerBackground: Long = badgeBackground
    @JvmField val link: Long = LinkColor.value.toLong()
    @JvmField val insightText: Long = textPrimary
    @JvmField val comingSoonTextColor: Long = TextInactive.value.toLong()
    @JvmField val disabledBase: Long = comingSoonTextColor
    @JvmField val buttonContainer: Long = accent
    // Button content is the card background, white, on the accent container.
    @JvmField val buttonContent: Long = cardBackground
}

/**
 * A smaller set of the same packed colours read from AppColors; reading one of them first triggers
 * AppColors' initialisation.
 */
object Colors {
    @JvmField val pageBackground: Long = AppColors.background
    @JvmField val titleText: Long = AppColors.textPrimary
    @JvmField val subtitleText: Long = AppColors.secondaryText
    @JvmField val cardBackground: Long = AppColors.cardBackground
    @JvmField val cardBorder: Long = AppColors.cardBorder
}

/**
 * Color values rather than packed Longs; each gradient runs from the translucent level colour to
 * the opaque one.
 */
object BeAlign {
    val background = Background
    val bodyText = TitleText
    val labelText = SubtitleTextColor
    val link = LinkColor
    val positiveGradientStart = LevelGoodSecondaryColor
    val positiveGradientEnd = LevelGoodColor
    val negativeGradientStart = LevelBadSecondaryColor
    val negativeGradientEnd = LevelBadColor
}
