package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dailycontent.CalendarDay
import java.util.Calendar

/** A calendar day as its day of the month; a tap hands the day to [onClick]. */
@Composable
fun DateItem(day: CalendarDay, onClick: (Any) -> Unit) {
    val dayOfMonth = Calendar.getInstance().apply { timeInMillis = day.date }.get(Calendar.DAY_OF_MONTH)
    Text(dayOfMonth.toString(), Modifier.clickable { onClick(day) }.padding(12.dp))
}
