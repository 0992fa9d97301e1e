package app.hydrationui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di.StringIds
import app.home.HydrationUiModel
import app.ui.components.DateRangeSelector
import app.ui.components.ScreenTopBar
import com.quarefen.heartratemonitor.data.model.DateFilterType
import theme.Background

/** The hydration history of [type]'s period: a close bar, the period (a tap opens the date filter) and each day. */
@Composable
fun DateFilterSheet(type: DateFilterType, list: List<HydrationUiModel>, close: () -> Unit, onDateFilterClick: () -> Unit) =
    HistorySheet(StringIds.hydration_history, type, close, onDateFilterClick) { list.forEach { HistoryItem(it) } }

/** A history sheet titled [titleRes]: the period of [type] and the [rows] under it. */
@Composable
fun HistorySheet(titleRes: Int, type: DateFilterType, close: () -> Unit, onDateFilterClick: () -> Unit, rows: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().background(Background)) {
        ScreenTopBar(titleRes, close)
        DateRangeSelector(type.startTime, type.endTime, onDateFilterClick)
        Column(Modifier.verticalScroll(rememberScrollState())) { rows() }
    }
}
