package app.ui7

import com.quarefen.heartratemonitor.data.model.InsightUiModel

// Forwards a click to the action with the captured insight, ignoring the passed one.
class InsightClickAction(
    @JvmField val action: (InsightUiModel) -> Unit,
    @JvmField val insight: InsightUiModel,
    @JvmField val kind: Int
) : (InsightUiModel) -> Unit {

    override fun invoke(clicked: InsightUiModel) {
        when (kind) {
            0 -> action(insight)
            else -> action(insight)
        }
    }
}
