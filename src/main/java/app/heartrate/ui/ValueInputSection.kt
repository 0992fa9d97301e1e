/*
 * Renders a full-screen number input: a header and description, a picker bound to a remembered int
 * state within sliderRange, and a button that submits that value. The picker's change handler and
 * the button's click handler share the same int state, so the button sends whatever the picker
 * last set. The button's enabled flag lives in a second remembered state that the change handler
 * also receives.
 */
package app.heartrate.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ui.ThemeColors
import app.ui.components.LoadingButton
import app.heartrate.screen.EventHandler
import app.compose.ui.k9_2
import app.ui.picker.NumberPicker as IntegerPicker
import app.ui2.DispatchingLambda

// Диапазон значений, доступных для выбора
val sliderRange = 5..120

@Composable
fun ValueInputSection(
    title: String?,
    subtitle: String?,
    btnText: String?,
    onEventSent: EventHandler
) {
    // Starts at 30, inside the 5..120 range; remember keeps the chosen value across
    // recompositions.
    val sliderState = remember { mutableIntStateOf(30) }
    // Given to the picker's change handler together with the value. The button is enabled once
    // the picker has changed.
    val isLoading = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.screenBackground)
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .fillMaxSize(),
            verticalArrangement = g1.k.d,
            horizontalAlignment = k2.b_2.i0,
        ) {
            // The subtitle is shown as the header and the title as the description below it; null
            // texts show as empty.
            HeaderText(
                text = subtitle.orEmpty(),
            )
            Spacer(modifier = g1.y_2.c(Modifier))
            DescriptionText(
                text = title.orEmpty(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Reading intValue here subscribes this composition to the state, so the picker
            // redraws with each new value.
            IntegerPicker(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                value = sliderState.intValue,
                onValueChange = remember { SelectionChangeHandler(isLoading, sliderState) },
                range = sliderRange,
                textStyle = k9_2.a.current.j.copy(
                    color = ThemeColors.pickerText,
                    fontSize = 24.sp
                )
            )
            LoadingButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = btnText.orEmpty(),
                enabled = isLoading.value,
                onClick = remember(onEventSent) { DispatchingLambda(6, sliderState, onEventSent) }::invoke
            )
        }
    }
}
