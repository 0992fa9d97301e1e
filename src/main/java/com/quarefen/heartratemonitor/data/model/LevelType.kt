/*
 * Pairs an integer text value with the Compose colors used for its text and its background.
 */
package com.quarefen.heartratemonitor.data.model

import androidx.compose.ui.graphics.Color

data class LevelType(
    val text: Int,
    val textColor: Color,
    val bgColor: Color,
)
