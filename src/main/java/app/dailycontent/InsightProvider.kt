/*
 * Turns a captured insight into an object for opening it: kind 0 yields an OpenInsightAction, and
 * any other kind yields an OpenInsightEvent.
 */
package app.dailycontent

import com.quarefen.heartratemonitor.data.model.InsightUiModel
import insights.OpenInsightEvent

class InsightProvider(
    val insight: InsightUiModel,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> OpenInsightAction(insight)
        else -> OpenInsightEvent(insight)
    }
}
