package app.dailycontent

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the calendar row to the last of [model]'s days. */
class ScrollToLastDate(private val listState: LazyListState, private val model: CalendarUiModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listState.scrollToItem(model.dates.lastIndex)
}
