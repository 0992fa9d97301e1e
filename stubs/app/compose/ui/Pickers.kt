// Stands in for Material 3's DateRangePicker, its state and NavigationBar under their renamed names (lowered calls).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

typealias t3_2 = androidx.compose.material3.DateRangePickerState

object s3_2 {
    @JvmStatic
    fun a(state: t3_2, modifier: Modifier?, dateFormatter: Any?, title: Any?, headline: Any?, showModeToggle: Boolean, colors: Any?, composer: Composer, changed: Int) =
        (@Composable {
            DateRangePicker(state, modifier ?: Modifier, title = title as (@Composable () -> Unit)?, headline = headline as (@Composable () -> Unit)?, showModeToggle = showModeToggle)
        } as (Composer, Int) -> Unit)(composer, changed)
}

object z5_2 {
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int) =
        (@Composable {
            NavigationBar(modifier ?: Modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), tonalElevation.dp,
                windowInsets ?: NavigationBarDefaults.windowInsets) { (content as ComposableLambda)(this, currentComposer, 0) }
        } as (Composer, Int) -> Unit)(composer, changed)
}
