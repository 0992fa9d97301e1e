/*
 * Builds a composition local from the policy and default factory in LevelRanges. showContent
 * passes it to ThemeContainer with the default colors in ThemeDefaults, wrapping the given
 * content.
 */
@file:JvmName("ContentHost")
package app.ui3

import androidx.compose.runtime.Composable
import app.compose.ui.DimensionHelper
import app.compose.ui.LazyItemProvider
import app.compose.ui.ThemeContainer

val contentLocal: LazyItemProvider = DimensionHelper.createCompositionLocal(
    policy = LevelRanges.policy, defaultFactory = LevelRanges.defaultFactory
)

@Composable
fun showContent(content: @Composable () -> Unit) {
    ThemeContainer(contentLocal, null, ThemeDefaults.defaultColors, content)
}
