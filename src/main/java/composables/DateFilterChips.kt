package composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.StringIds
import com.quarefen.heartratemonitor.data.model.DateFilterType
import theme.ColorPrimary
import theme.InactiveBackground
import theme.TextPrimary

/** The history periods as chips; the chosen one is [selected], a tap reports the period. */
@Composable
fun DateFilterChips(selected: DateFilterType, onPick: (DateFilterType) -> Unit) {
    val periods = listOf(
        DateFilterType.Today to StringIds.today, DateFilterType.Week to StringIds.week,
        DateFilterType.Month to StringIds.month, DateFilterType.ThreeMonth to StringIds.three_months,
    )
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        periods.forEach { (period, title) ->
            Text(
                stringResource(title),
                Modifier.background(if (period.id == selected.id) ColorPrimary.copy(alpha = 0.2f) else InactiveBackground, RoundedCornerShape(16.dp))
                    .clickable { onPick(period) }.padding(horizontal = 12.dp, vertical = 6.dp),
                color = TextPrimary,
            )
        }
    }
}
