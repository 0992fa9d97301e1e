/*
 * One insight screen's display data: colour string, optional image, texts and layout type.
 */
package com.quarefen.heartratemonitor.data.model

import app.ui6.UiText

data class InsightScreenUiModel(
    val backgroundColor: String,
    val description: UiText,
    val image: String?,
    val title: UiText,
    val type: InsightType
)
