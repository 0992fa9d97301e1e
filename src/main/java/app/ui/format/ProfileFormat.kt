package app.ui.format

import app.di.StringIds
import app.format.formatHydrationAmount
import app.ui6.EmptyText
import app.ui6.UiText
import app.ui6.UiTextFactory
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType

/** Today's hydration progress with its unit; nothing when there is no record. */
fun hydrationText(progress: Double?, type: Int?): UiText =
    if (progress == null || type == null) EmptyText else formatHydrationAmount(progress, type)

/** A weight as whole and tenth parts with its unit; nothing when there is none. */
fun weightText(weight: Weight?): UiText {
    if (weight == null) return EmptyText
    val value = if (weight.value2 == 0) "${weight.value}" else "${weight.value}.${weight.value2}"
    return UiTextFactory.fromResource(if (weight.type == WeightType.LB.type) StringIds.lb_value else StringIds.kg_value, value)
}
