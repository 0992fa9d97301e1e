package app.bottomsheet

import app.review.UiAction
import app.review.UiActionClose
import app.review.UiActionRequestReview
import com.quarefen.heartratemonitor.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A high rating asks for a store review; a low one opens the feedback sheet, and sending feedback closes it. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetTest {
    @Test
    fun ratingLeadsToReviewOrFeedback() {
        val app = StartedApp(null)
        val vm = app.viewModel<BottomSheetViewModel>()
        fun nextEffect(): UiAction? {
            var effect: UiAction? = null
            app.awaitUntil { vm._effects.tryReceive().getOrNull()?.also { effect = it } != null }
            return effect
        }
        vm.submitRating(5)
        assertEquals(UiActionRequestReview, nextEffect())
        assertEquals(BottomSheetState(showRate = false, showFeedback = false), vm.state.value)

        vm.submitRating(2)
        assertEquals(BottomSheetState(showRate = false, showFeedback = true), vm.state.value)
        vm.submitFeedback("Too slow to measure")
        assertEquals(UiActionClose, nextEffect())
        assertEquals(false, vm.state.value.showFeedback)
    }
}
