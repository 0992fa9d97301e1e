// Stands in for Material 3's TimePicker under its renamed name (lowered call, defaults for the parameters left null).
package v1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object f9_2 {
    /** A width constant its callers read and do not use. */
    @JvmField
    val a = 0f

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun g(state: TimePickerState, modifier: Modifier?, colors: TimePickerColors?, layoutType: Int, composer: Composer, changed: Int) =
        (@Composable { TimePicker(state, modifier ?: Modifier, colors ?: TimePickerDefaults.colors()) } as (Composer, Int) -> Unit)(composer, changed)
}
