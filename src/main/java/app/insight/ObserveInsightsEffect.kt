package app.insight

import app.ui.state.RingBufferState
import app.effects.EffectCollector
import app.ui.state.RingBuffer
import com.quarefen.heartratemonitor.data.model.InsightUiModel

suspend fun ObserveInsightsEffect(viewModel: InsightStoriesViewModel, ringBuffer: RingBufferState.ItemsSource, pager: RingBuffer<InsightUiModel>) {
    // Suspends until effectFlow completes; each effect goes to an EffectCollector of kind 7.
    viewModel.effectFlow.collect(EffectCollector(7, ringBuffer, pager))
}
