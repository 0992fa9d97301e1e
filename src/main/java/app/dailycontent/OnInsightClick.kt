/*
 * Action that carries the InsightUiModel it concerns, as a DailyBaseAction subtype.
 */
package app.dailycontent

import com.quarefen.heartratemonitor.data.model.InsightUiModel

data class OnInsightClick(val insight: InsightUiModel): DailyBaseAction()
