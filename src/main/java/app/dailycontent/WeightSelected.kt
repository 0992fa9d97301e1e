/*
 * Action that carries a chosen Weight as a DailyBaseAction subtype.
 */
package app.dailycontent

import com.quarefen.heartratemonitor.data.model.Weight

data class WeightSelected(val weight: Weight) : DailyBaseAction()
