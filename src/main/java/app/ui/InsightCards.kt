package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui7.InsightsLambda
import com.quarefen.heartratemonitor.data.model.InsightUiModel

object InsightCards {
    /**
     * An insight as a card of [modifier]'s size: a ConstraintLayout whose content is the first commit's card
     * ([InsightsLambda] kind 0: the preview, the title in [style] and the premium, seen, lock and coming-soon marks
     * over a light overlay); a click hands the insight on.
     */
    @JvmStatic
    fun InsightCard(modifier: Modifier, style: TextStyle, insight: InsightUiModel, onClick: (InsightUiModel) -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            ConstraintLayout(modifier.clip(RoundedCornerShape(12.dp)).clickable { onClick(insight) }) {
                InsightsLambda(this, {}, insight, style, 0, Modifier, overlay)(y1.q_2.wrap(currentComposer), 3)
            }
        }

    private val overlay = Brush.verticalGradient(listOf(Color.Transparent, Color.White.copy(alpha = 0.3f)))

    /** [value] sp, packed. */
    @JvmStatic
    fun getSp(value: Int): Long = a.a_2.S(value)
}
