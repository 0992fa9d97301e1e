package app.weightui

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.format.weightText
import app.weighthistory.WeightUiModel
import com.quarefen.heartratemonitor.data.model.Weight

/** A row of the weight history: the day and the weight in its unit. */
@Composable
fun WeightHistoryListItem(weight: WeightUiModel) {
    val context = LocalContext.current
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(DateUtils.formatDateTime(context, weight.timestamp, DateUtils.FORMAT_SHOW_DATE), Modifier.weight(1f))
        Text(weightText(Weight(weight.value, weight.value2, weight.unitsType.type)).resolve(context))
    }
}
