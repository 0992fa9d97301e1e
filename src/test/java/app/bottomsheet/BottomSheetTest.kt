/*
 * Tests BottomSheetViewModel in two ways: by calling its rating and feedback methods directly, and
 * through the rate and feedback sheet composables wired to it. Ratings split on value: 5 emits
 * UiActionRequestReview and hides both sheets, while 2 hides the rate sheet and shows the feedback
 * sheet. In the UI test, clicks and typing go through semantics actions on the composed nodes, and
 * the close callback handed to collectSideEffects sets a flag that the test waits on.
 */
package app.bottomsheet

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.await
import app.awaitUntil
import app.screenNodes
import app.texts
import app.viewModel
import app.withApp
import app.review.UiActionClose
import app.review.UiActionRequestReview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A high rating asks for a store review; a low one opens the feedback sheet, and sending feedback closes it. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetTest {
    @Test
    fun ratingLeadsToReviewOrFeedback() = withApp(signIn = true) { activity ->
        val vm = activity.viewModel<BottomSheetViewModel>()
        // Waits until an effect is in the channel and takes it; each call consumes one effect.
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

    /** The sheet sends a rating only once a star is picked, and feedback only once text is typed. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun sheetSendsOnlyARatingAndNonEmptyText() = withApp(signIn = true) { activity ->
        var closed = false
        // The close callback only records that it ran, so the test can wait for the view model's
        // close effect to reach the screen.
        val onClose = object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() { closed = true } }
        activity.setContent {
            val vm = hiltViewModel<BottomSheetViewModel>()
            val sheet = rememberModalBottomSheetState()
            // Effects are collected for as long as this composition lives, so the UiActionClose
            // from submitFeedback reaches onClose.
            LaunchedEffect(Unit) { vm.collectSideEffects(activity, onClose) }
            Column {
                // Each sheet is composed only while its flag in the view model's state is set, so
                // the feedback sheet appears only once a low rating has set showFeedback.
                if (vm.state.value.showRate) RateDialogContent(sheet, remember { mutableStateOf(true) }, vm::submitRating, vm::closeRate)
                if (vm.state.value.showFeedback) FeedbackSheetContent(sheet, remember { mutableStateOf(true) }, vm::submitFeedback, vm::closeFeedback)
            }
        }
        // Waits for the first node whose texts contain the given text; the helpers below look the
        // node up again on every call.
        val node = { text: String -> await { activity.screenNodes().firstOrNull { text in it.texts } } }
        // A node counts as enabled when its semantics carry no Disabled property.
        val enabled = { text: String -> SemanticsProperties.Disabled !in node(text).config }
        val click = { text: String -> node(text).config[SemanticsActions.OnClick].action!!() }
        // Submit is disabled until a star is picked; clicking "2" must enable it.
        assertEquals(false, enabled("Submit"))
        click("2")
        awaitUntil { enabled("Submit") }
        click("Submit")
        // After the rating of 2 the feedback sheet shows, and its Continue button is disabled
        // while the text field is empty.
        assertEquals(false, enabled("Continue"))
        // The first node with a SetText action is taken as the feedback field, and the text is
        // typed through that action.
        await { activity.screenNodes().firstOrNull { SemanticsActions.SetText in it.config } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Too slow to measure"))
        awaitUntil { enabled("Continue") }
        click("Continue")
        awaitUntil { closed }
        assertTrue(!activity.viewModel<BottomSheetViewModel>().state.value.showFeedback)
    }
}
