package app.format

import app.di.StringIds
import app.ui6.UiText
import app.ui6.UiTextFactory
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType

/** An amount with its unit: whole millilitres, or fluid ounces to one decimal. */
fun formatHydrationAmount(amount: Double, type: Int): UiText =
    if (type == HydrationUnitsType.FL_OZ.type) UiTextFactory.fromResource(StringIds.count_fl_oz, "%.1f".format(amount))
    else UiTextFactory.fromResource(StringIds.count_ml, amount.toInt().toString())
