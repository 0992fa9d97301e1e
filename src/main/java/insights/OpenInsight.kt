/*
 * Data class pairing one insight model with the InsightEvent type.
 */
package insights

import com.quarefen.heartratemonitor.data.model.InsightUiModel

internal data class OpenInsight(
    val insight: InsightUiModel,
) : InsightEvent()
