package app.weightui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.di.DrawableIds
import app.di.StringIds
import app.ui.components.BackTopBar
import app.ui.components.DateRangeSelector
import app.ui.components.EmptyState
import app.weighthistory.WeightUiModel
import com.quarefen.heartratemonitor.data.model.DateFilterType
import theme.Background
import theme.BorderColor

/** The weight history of [type]'s period, laid out like the hydration one (ui5 DateFilterSheet). */
@Composable
fun WeightHistoryContent(type: DateFilterType, list: List<WeightUiModel>, close: () -> Unit, onDateFilterClick: () -> Unit) {
    Column(Modifier.background(Background).fillMaxSize()) {
        BackTopBar(titleRes = StringIds.weight_history, onBack = close)
        DateRangeSelector(type.startTime, type.endTime, onDateFilterClick)
        if (list.isNotEmpty()) {
            LazyColumn(
                Modifier.padding(16.dp).background(Color.White, RoundedCornerShape(8.dp))
                    .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
            ) { items(list) { WeightHistoryListItem(it) } }
        } else {
            EmptyState(imageRes = DrawableIds.bg_weight_empty_state, onClick = onDateFilterClick)
        }
    }
}
