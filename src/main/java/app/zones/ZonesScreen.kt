/*
 * Renders the target-zone picker from ZonesViewModel's state and sends every tap back as an event.
 * While the view model stays the same, a launched effect runs loadZones once with the navigation
 * source. Below the title come the optional main image, a scrolling list of checkbox rows, and
 * continue and skip buttons. Ticks are not held locally. Each checkbox shows zone.selected, and a
 * click sends OnZoneClick, so the view model decides the new state.
 */
package app.zones

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.ItemsSource
import com.quarefen.heartratemonitor.R

/** workout_target_zone_screen: the body image, the zones to tick, continue and skip. */
@Composable
fun ZonesScreen(navController: ItemsSource, viewModel: ZonesViewModel? = null) {
    val vm = viewModel ?: hiltViewModel()
    LaunchedEffect(vm) { loadZones(vm, navController) }
    val state = vm.state.value
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.pick_all_the_areas_you_want_to_target), style = MaterialTheme.typography.titleLarge)
        // Nothing is drawn while mainImage is null.
        state.mainImage?.let { Image(painterResource(it), null, Modifier.fillMaxWidth().height(200.dp)) }
        // weight(1f) gives the list only the height left after the other children, so the buttons
        // stay on screen while the list scrolls.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            state.zones.forEach { zone ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The callback ignores the new checked value and sends the whole zone instead.
                    Checkbox(zone.selected, { vm.handleEvent(OnZoneClick(zone)) })
                    Text(stringResource(zone.text))
                }
            }
        }
        Button({ vm.handleEvent(ZoneEvent.ConfirmSelection) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_label)) }
        TextButton({ vm.handleEvent(Skip) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.skip_for_now)) }
    }
}
