package app.weightui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.di.StringIds
import app.hydrationui.HistorySheet
import app.ui.format.weightText
import app.weighthistory.WeightUiModel
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.Weight
import java.text.DateFormat
import java.util.Date
import theme.TextPrimary
import theme.TextSecondary

/** The weight history of [type]'s period: a close bar, the period (a tap opens the date filter) and each entry. */
@Composable
fun WeightHistoryContent(type: DateFilterType, list: List<WeightUiModel>, close: () -> Unit, onDateFilterClick: () -> Unit) =
    HistorySheet(StringIds.weight_history, type, close, onDateFilterClick) { list.forEach { WeightHistoryListItem(it) } }

/** One weight entry: the weight and its date. */
@Composable
fun WeightHistoryListItem(item: WeightUiModel) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(weightText(Weight(item.value, item.value2, item.unitsType.type)).resolve(context), color = TextPrimary)
        Text(DateFormat.getDateInstance().format(Date(item.timestamp)), color = TextSecondary)
    }
}
