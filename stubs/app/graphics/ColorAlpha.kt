// Stands in for Compose graphics' Color.copy(alpha) under the decompilation's readable name.
package app.graphics

import androidx.compose.ui.graphics.Color

fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha)
