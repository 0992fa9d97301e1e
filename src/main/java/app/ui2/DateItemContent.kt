package app.ui2

import androidx.compose.runtime.Composer
import app.dailycontent.CalendarUiModel
import app.ui.AppUtils
import app.ui.compose2.DateItem

/** Item of the calendar row: the day at the index of [model]'s dates. */
class DateItemContent(kind: Int, private val model: CalendarUiModel, private val onClick: Function1<*, *>) :
    Function4<Any, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { DateItem(model.dates[index], onClick as (Any) -> Unit) }
}
