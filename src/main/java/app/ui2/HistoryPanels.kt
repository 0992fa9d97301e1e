package app.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable

/**
 * A history route's content: ScreenContentRenderer of [kind] (0 measurements, 2 hydration, any other weight) as the
 * AnimatedContent body over [showDateFilter] (StateReducer(1)'s crossfade), the date filter panel in place of the list
 * while it is open.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HistoryPanels(kind: Int, showDateFilter: Boolean, state: Any, viewModel: Any) {
    AnimatedContent(showDateFilter, transitionSpec = StateReducer(1) as AnimatedContentTransitionScope<Boolean>.() -> ContentTransform) { with(ScreenContentRenderer(kind, state, viewModel)) { invoke(it) } }
}
