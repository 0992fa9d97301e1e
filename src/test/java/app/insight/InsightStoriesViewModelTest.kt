/*
 * Builds InsightStoriesViewModel with navigation arguments passed through creation extras, then
 * pages it with NextStory and PreviousStory events. Loading and the seen-ids write finish
 * asynchronously, so idleUntil alternates short sleeps with draining the main looper until a
 * condition holds.
 */
package app.insight

import app.withApp
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Paging through an insight's stories, on to the next insight and back; the finished insight is marked seen. */
@RunWith(RobolectricTestRunner::class)
class InsightStoriesViewModelTest {
    /**
     * Polls for at most ten seconds and returns without failing, so any timeout shows up in the
     * assertions that follow.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun pagesNextPreviousAndMarksSeen() = withApp { activity ->
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        runBlocking { c.authRepositoryProvider.get().signInAnonymously() }
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        // DEFAULT_ARGS_KEY passes these values to the view model's SavedStateHandle, the same way
        // navigation arguments arrive.
        extras[DEFAULT_ARGS_KEY] = bundleOf("id" to 1, "dailyStories" to false)
        val vm = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[InsightStoriesViewModel::class.java]
        idleUntil { !vm.state.value.loading }
        assertEquals(listOf(1, 2), vm.state.value.insights.map { it.id })
        assertEquals(1, vm.state.value.selected?.id)
        assertEquals(Color(0xFFE53935), vm.state.value.bgColor)

        vm.handleEvent(InsightsEvent.NextStory)
        // Insight 1 has a second page: the first NextStory stays on id 1 and moves to page 1.
        assertEquals(1 to 1, vm.state.value.selected?.id to vm.state.value.currentPage)
        vm.handleEvent(InsightsEvent.NextStory)
        // A NextStory past insight 1's last page moves to insight 2 at page 0.
        assertEquals(2 to 0, vm.state.value.selected?.id to vm.state.value.currentPage)
        // Each finished story is marked seen by a read-modify-write of the stored list, so wait for it before the next.
        val repo = c.insightsRepositoryProvider.get()
        idleUntil { runBlocking { repo.loadSeenIds() }.contains(1) }
        assertTrue(runBlocking { repo.loadSeenIds() }.contains(1))
        vm.handleEvent(InsightsEvent.PreviousStory)
        // Going back from insight 2's first page lands on insight 1 at page 0, not at its last
        // page.
        assertEquals(1 to 0, vm.state.value.selected?.id to vm.state.value.currentPage)
    }
}
