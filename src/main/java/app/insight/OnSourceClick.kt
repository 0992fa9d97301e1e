/*
 * Insights event that carries the whole clicked insight model.
 */
package app.insight

import com.quarefen.heartratemonitor.data.model.InsightUiModel

data class OnSourceClick(val insight: InsightUiModel) : InsightsEvent()
