/*
 * Draws the today screen from HomeUiState: a clickable heading, arrows around the selected date,
 * then the goal and state sections. The heading and arrows send EventSender codes 21, 23 and 24,
 * while the sections get the raw handler. A horizontal list with a bold selected item sits
 * alongside.
 */
package app.heartrate.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dailycontent.HomeUiState
import app.ui.DailyGoalSection
import app.ui.StateContent
import app.ui2.EventSender
import com.quarefen.heartratemonitor.R
import java.text.DateFormat
import java.util.Date

/** The today screen: the chosen day, its actions, then the day's insights; clicks go to [onEventSent]. */
@Composable
fun HomeScreen(state: HomeUiState, onEventSent: (Any) -> Any) {
    // Cast so EventSender can take it; results are dropped.
    @Suppress("UNCHECKED_CAST")
    val send = onEventSent as (Any) -> Unit
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(
            stringResource(R.string.today),
            Modifier.clickable(onClick = EventSender(21, send)),
            style = MaterialTheme.typography.headlineMedium,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_arrow_left), "", Modifier.clickable(onClick = EventSender(23, send)).padding(8.dp))
            // selectedDate is read as epoch milliseconds and formatted in the default locale's
            // date style; with no calendar model the text is empty.
            Text(state.calendarUiModel?.let { DateFormat.getDateInstance().format(Date(it.selectedDate)) }.orEmpty())
            Image(painterResource(R.drawable.ic_arrow_right), "", Modifier.clickable(onClick = EventSender(24, send)).padding(8.dp))
        }
        // Both sections receive onEventSent uncast.
        DailyGoalSection(state, onEventSent)
        StateContent(state, onEventSent)
    }
}

/** The items in a row, [spacing] dp apart, the selected one in bold; a click hands on the item's index. */
@Composable
fun SelectableList(selectedIndex: Int, items: List<Any?>, modifier: Modifier, spacing: Float, onClick: (Int) -> Unit) {
    // spacing is in dp: 8f puts 8 dp between items.
    Row(modifier, Arrangement.spacedBy(spacing.dp)) {
        // A click passes the item's index; items print via toString, so a null item shows as null.
        items.forEachIndexed { i, item ->
            Text(item.toString(), Modifier.clickable { onClick(i) }, fontWeight = if (i == selectedIndex) FontWeight.Bold else null)
        }
    }
}
