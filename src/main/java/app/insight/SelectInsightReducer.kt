/*
 * Both kinds apply the same copy, so kind has no effect. The captured color is used as given
 * rather than taken from selected, so callers must pass the matching color.
 */
package app.insight

import androidx.compose.ui.graphics.Color
import com.quarefen.heartratemonitor.data.model.InsightUiModel

/** Выбирает историю и цвет фона, сбрасывает на первую страницу. */
class SelectInsightReducer(
    private val selected: InsightUiModel,
    private val bgColor: Color,
    private val kind: Int
) : (InsightsState) -> InsightsState {
    override fun invoke(state: InsightsState): InsightsState {
        return when (kind) {
            0 -> state.copy(selected = selected, bgColor = bgColor, currentPage = 0)
            else -> state.copy(selected = selected, bgColor = bgColor, currentPage = 0)
        }
    }
}
