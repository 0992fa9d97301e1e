package app.history

import app.di.StringIds
import app.ui6.UiText
import app.ui6.UiTextFactory
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType

/** One day of the hydration history (the hydration history state's list item): its progress in its units. */
typealias HistoryEntry = app.home.HydrationUiModel

fun hydrationAmountText(amount: Double, type: Int): UiText =
    UiTextFactory.fromResource(if (type == HydrationUnitsType.ML.type) StringIds.count_ml else StringIds.count_fl_oz, amount.toString())
