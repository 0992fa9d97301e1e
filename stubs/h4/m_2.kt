// Stands in for Material 3's date picker state factory under its renamed name: makes the date picker state b3_2.
package h4

import androidx.compose.material3.SelectableDates
import app.compose.ui.b3_2
import java.util.Locale

class m_2(
    val initialSelectedDateMillis: Long?, val initialDisplayedMonthMillis: Long?, val yearRange: IntRange,
    val initialDisplayMode: Int, val selectableDates: SelectableDates, val locale: Locale,
) : () -> b3_2 {
    override fun invoke() =
        b3_2(initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, initialDisplayMode, selectableDates, locale)
}
