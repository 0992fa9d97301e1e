package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.quarefen.heartratemonitor.data.model.InsightUiModel

object InsightCards {
    /** An insight as a card of [modifier]'s size: its title in [style] (a lock when it needs premium); a click hands it on. */
    @JvmStatic
    fun InsightCard(modifier: Modifier, style: TextStyle, insight: InsightUiModel, onClick: (InsightUiModel) -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            Card(modifier.clickable { onClick(insight) }) {
                Box(Modifier.padding(12.dp), contentAlignment = Alignment.BottomStart) {
                    Text(insight.title + if (insight.showPremium) " \uD83D\uDD12" else "", style = style)
                }
            }
        }

    /** [value] sp, packed. */
    @JvmStatic
    fun getSp(value: Int): Long = a.a_2.S(value)
}
