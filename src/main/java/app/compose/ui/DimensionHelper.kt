/*
 * Wraps compositionLocalOf to build the colour-scheme composition local from the given equality
 * policy and default factory.
 */
package app.compose.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf

object DimensionHelper {
    fun createCompositionLocal(
        policy: SnapshotMutationPolicy<ColorScheme>,
        defaultFactory: () -> ColorScheme,
    ): LazyItemProvider = compositionLocalOf(policy, defaultFactory)
}
