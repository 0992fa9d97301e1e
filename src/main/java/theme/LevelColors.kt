/*
 * Defines good, middle and bad level colours, each with a secondary copy at about 20 % opacity.
 */
package theme

import androidx.compose.ui.graphics.Color

val LevelGoodColor = Color(0xFF34C759)
val LevelGoodSecondaryColor = Color(0x3334C759)
val LevelMiddleColor = Color(0xFFFF9500)
val LevelMiddleSecondaryColor = Color(0x33FF9500)
val LevelBadColor = Color(0xFFFF3B30)
val LevelBadSecondaryColor = Color(0x33FF3B30)
