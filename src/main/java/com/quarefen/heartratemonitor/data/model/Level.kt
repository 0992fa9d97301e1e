/*
 * Level type paired with its integer range, title and description text.
 */
package com.quarefen.heartratemonitor.data.model

import app.ui6.UiText

data class Level(
    val levelType: LevelType,
    val range: IntRange,
    val title: UiText,
    val description: UiText,

    )
