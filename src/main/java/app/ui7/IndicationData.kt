/*
 * Groups a UiText title and description with an icon int and a v_2 color.
 */
package app.ui7

import app.ui6.UiText
import r2.v_2

internal data class IndicationData(
    val title: UiText,
    val description: UiText,
    val icon: Int,
    val color: v_2
)
