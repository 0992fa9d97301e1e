package app.history

import app.di.StringIds
import app.ui6.UiText
import app.ui6.UiTextFactory
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType

/** One drink of the hydration history: [amount] in the units of [drink]. */
data class HistoryEntry(val amount: Double, val drink: HydrationUnitsType, val timestamp: Long)

fun hydrationAmountText(amount: Double, type: Int): UiText =
    UiTextFactory.fromResource(if (type == HydrationUnitsType.ML.type) StringIds.count_ml else StringIds.count_fl_oz, amount.toString())
