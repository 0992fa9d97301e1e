/*
 * Re-exports theme palette colours under the names ui3 screens use, with plain white button
 * content.
 */
package app.ui3

import androidx.compose.ui.graphics.Color
import theme.ColorPrimary
import theme.SubtitleTextColor
import theme.TitleText

typealias AppColors = theme.AppColors

val TitleTextColor = TitleText
val DescriptionTextColor = SubtitleTextColor
val ButtonContainerColor = ColorPrimary
val ButtonContentColor = Color.White
