/*
 * Defines the zone-selection events and close effect. It also builds two fixed zone lists, one per
 * drawable set, from parallel name and text lists.
 */
package app.zones

import app.mvi.Listener
import app.mvi.UiEvent
import com.quarefen.heartratemonitor.R

sealed class ZoneEvent : UiEvent {
    object ConfirmSelection : ZoneEvent()
}
object Skip : ZoneEvent()

object ZonesClose : Listener

private val names = listOf("arms", "back", "belly", "hips", "knees", "legs", "entire_body")
private val texts = listOf(R.string.arms, R.string.back, R.string.belly, R.string.hips, R.string.knees, R.string.legs, R.string.entire_body)

/**
 * Ids start at 1, so arms is 1 and entire_body is 7, and every zone starts unselected. images
 * needs at least seven entries or the index throws.
 */
private fun zones(images: List<Int>) = names.indices.map { Zone(it + 1, images[it], texts[it], names[it], false) }

val manZones = zones(listOf(R.drawable.arms, R.drawable.back, R.drawable.belly, R.drawable.hips, R.drawable.knees, R.drawable.legs, R.drawable.entire_body_man))
val womanZones = zones(listOf(R.drawable.arms_woman, R.drawable.back_woman, R.drawable.belly_woman, R.drawable.hips_woman,
    R.drawable.knees_woman, R.drawable.legs_woman, R.drawable.entire_body_woman))

/**
 * Emits the ZonesClose effect through the view model's emitEffect.
 */
fun updateSelectedZones(viewModel: ZonesViewModel) = viewModel.emitEffect { ZonesClose }
