package id

import com.quarefen.heartratemonitor.data.model.HeightType

/**
 * Represents the event when a user enters or selects their height.
 */
data class HeightSelected(
    val height1: Int,
    val height2: Int,
    val type: HeightType,
) : UiAction()
