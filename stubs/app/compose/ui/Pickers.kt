// Stands in for Material 3's NavigationBar under its renamed name (lowered calls).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose.ui

import androidx.compose.foundation.layout.WindowInsets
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


/**
 * A null modifier or insets falls back to NavigationBar's defaults, but a colour is always drawn
 * exactly as passed, even when it is zero.
 */
object z5_2 {
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int) =
        (@Composable {
            NavigationBar(modifier ?: Modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), tonalElevation.dp,
                windowInsets ?: NavigationBarDefaults.windowInsets) { (content as ComposableLambda)(this, currentComposer, 0) }
        } as (Composer, Int) -> Unit)(composer, changed)
}
