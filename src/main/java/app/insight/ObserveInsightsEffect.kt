/*
 * Collects the view model's effect flow until it ends or the caller is cancelled, passing each
 * effect to an EffectCollector.
 */
package app.insight

import app.navigation.ItemsSource
import app.effects.EffectCollector
import androidx.compose.foundation.pager.PagerState
import com.quarefen.heartratemonitor.data.model.InsightUiModel

suspend fun ObserveInsightsEffect(viewModel: InsightStoriesViewModel, ringBuffer: ItemsSource, pager: PagerState) {
    viewModel.effectFlow.collect(EffectCollector(7, ringBuffer, pager))
}
