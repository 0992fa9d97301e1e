package app.bottomsheet

import androidx.compose.ui.semantics.SemanticsProperties
import app.awaitTexts
import app.awaitUntil
import app.click
import app.screenNodes
import app.texts
import com.google.android.play.core.review.c_2
import app.navigate
import app.viewModel
import app.splash.SplashViewModel
import app.splash.ViewState
import app.withApp
import com.quarefen.heartratemonitor.MainActivity
import org.robolectric.shadows.ShadowChoreographer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xh.f_2

/** With the rate pop-up placed at "measuring_saved", the result route shows the rate sheet; a low rating opens the feedback sheet, whose send button stays disabled while the text is empty; a high rating asks Play for a store review. */
@RunWith(RobolectricTestRunner::class)
class FeedbackSheetTest {
    /** Opens the result route with the rate pop-up placed there, sends [stars] with Submit, then runs [then]. */
    private fun rate(stars: String, then: suspend (MainActivity) -> Unit) {
        ShadowChoreographer.setPaused(true)
        withApp(signIn = true) { activity ->
            val splash = activity.viewModel<SplashViewModel>()
            awaitUntil { (splash.state.value as ViewState).startRoute != null }
            val activated = FirebaseRemoteConfig.getInstance().h.c
            activated.d(f_2(JSONObject().put("custom_rate_popup_android", """{"enable":true,"placement":"measuring_saved"}""")))
            try {
                activity.navigate("measuring_result_screen/rates=[70,74,72,76]?from=2")
                activity.awaitTexts("73 BPM", "Rate dialog title")
                activity.click(stars)
                awaitUntil { activity.screenNodes().any { "Submit" in it.texts && SemanticsProperties.Disabled !in it.config } }
                activity.click("Submit")
                then(activity)
            } finally {
                activated.clear()
            }
        }
    }

    @Test
    fun resultRouteShowsRateSheetAndFeedbackRefusesEmptyText() = rate("2") { activity ->
        activity.awaitTexts("Thank you for your feedback!", "Continue")
        assertTrue(SemanticsProperties.Disabled in activity.screenNodes().first { "Continue" in it.texts }.config)
    }

    @Test
    fun highRatingAsksForStoreReview() {
        val before = c_2.reviewFlowsLaunched
        rate("5") { awaitUntil { c_2.reviewFlowsLaunched == before + 1 } }
    }
}
