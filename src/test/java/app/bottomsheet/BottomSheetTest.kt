package app.bottomsheet

import app.await
import app.viewModel
import app.withApp
import app.review.UiActionClose
import app.review.UiActionRequestReview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A high rating asks for a store review; a low one opens the feedback sheet, and sending feedback closes it. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetTest {
    @Test
    fun ratingLeadsToReviewOrFeedback() = withApp(signIn = true) { activity ->
        val vm = activity.viewModel<BottomSheetViewModel>()
        val nextEffect = { await { vm._effects.tryReceive().getOrNull() } }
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
