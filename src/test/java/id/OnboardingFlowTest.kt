/*
 * The tests cover the onboarding view model and its route. The first test answers every step in
 * metric units and checks the stored user and the weight entry. The second test puts a remote
 * config in place with six info screens and checks they all build. The third test drives the real
 * screen to the finishing page and its self-redirect to the paywall. The fourth test clicks
 * through the gender and age steps. Each step is advanced by one event, and the page change is
 * awaited before the next event is sent.
 */
package id

import app.await
import app.awaitText
import app.awaitTexts
import app.awaitUntil
import app.click
import app.component
import app.screenTexts
import app.routes
import app.viewModel
import app.withApp
import androidx.lifecycle.ViewModelProvider
import app.splash.DefaultPaywallScreen
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.WeightType
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.json.JSONObject
import xh.f_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Onboarding answered in metric units stores the answers as the user and ends at the paywall. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    @Test
    fun metricAnswersAreStoredAndEndAtPaywall() = withApp(signIn = true) { activity ->
        val c = activity.component
        val vm = activity.viewModel<OnboardingViewModel>()
        val answers = listOf(
            GenderSelected(2, "Female"), AgeSelected(34), HeightSelected(170, 0, HeightType.CM),
            WeightSelected(65, 5, WeightType.KG), BodyTypeSelected(1, "Regular"), ActivityLevelSelected(2, "Intermediate"),
            ProblemsSelected(ContentUi(1, "Stress")), TrackersSelected(listOf(ContentUi(3, "Garmin"))),
        )
        // Answers fill the first screens, and InputCleared skips the rest. With 12 screens in all,
        // the eight answers would be followed by four InputCleared.
        val events = answers + List(vm.state.value.onboardingBlocks.sumOf { it.screens.size } - answers.size) { InputCleared }
        for ((i, event) in events.withIndex()) {
            // The current block and page are recorded before each event, and the loop waits until
            // they change. The last event ends the flow instead of moving the page, so the wait
            // passes at the last index.
            val page = vm.state.value.currentBlock to vm.state.value.currentBlockPage
            vm.handleEvent(event)
            awaitUntil { vm.state.value.currentBlock to vm.state.value.currentBlockPage != page || i == events.lastIndex }
        }
        // Finishing emits DefaultPaywallScreen as an effect.
        assertEquals(DefaultPaywallScreen, await { vm._effects.tryReceive().getOrNull() })
        val user = c.userRepositoryProvider.get().getUser()!!
        assertEquals(34, user.age)
        // value1 holds the whole centimetres from HeightSelected(170, 0, CM).
        assertEquals(170, user.height!!.value1)
        assertEquals(65, user.weight!!.value)
        assertEquals("Garmin", user.trackers!!.single().name)
        // The weight answer is also written as a weight entry with 65 and 5.
        assertTrue(c.weightRepositoryProvider.get().getWeights().any { it.value == 65 && it.value2 == 5 })
    }

    /** Remote config may enable more info screens than there are pictures: the pictures repeat. */
    @Test
    fun moreInfoScreensThanPicturesStillBuild() = withApp(signIn = true) { activity ->
        val config = MonetizeConfig.fromJson("")
        // The welcome screen is enabled and copied six times, with positions 0 to 5, as the info
        // screens.
        val screen = config.defaultOnboarding.welcomeScreen.copy(enable = true)
        val info = config.defaultOnboarding.infoScreens.copy(enable = true, screens = List(6) { screen.copy(position = it) })
        val activated = FirebaseRemoteConfig.getInstance().h.c
        // The edited config goes to activated as JSON under the "unified_monetize_config_android"
        // key, before the view model is created.
        activated.d(f_2(JSONObject().put("unified_monetize_config_android", Gson().toJson(config.copy(defaultOnboarding = config.defaultOnboarding.copy(infoScreens = info))))))
        try {
            val vm = activity.viewModel<OnboardingViewModel>()
            // All six info screens end up in the INFO block.
            assertEquals(6, vm.state.value.onboardingBlocks.single { it.blockType == BlockType.INFO }.screens.size)
        } finally {
            // Runs whether or not the assertion fails, so the value does not stay in place after
            // the test.
            activated.clear()
        }
    }

    /** The first step shows; the finishing page ("Redirecting to the dashboard...") moves on to the paywall by itself after two seconds. */
    @Test
    fun screenShowsTheFirstStepAndTheFinishRedirects() = withApp(signIn = true) { activity ->
        val nav = activity.routes().apply { navigate("onboarding_screen") }
        // awaitUntil keeps polling until the first step's texts are all composed.
        awaitUntil { activity.screenTexts().containsAll(listOf("Choose your gender", "Male", "Female", "Continue")) }
        val entry = nav.currentBackStackEntry!!
        // The view model comes from the back-stack entry's store, so it is the instance the screen
        // itself uses.
        val vm = ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)[OnboardingViewModel::class.java]
        // Skips every step with InputCleared until the FINISH_ONBOARDING block is current.
        while (vm.state.value.currentBlock?.blockType != BlockType.FINISH_ONBOARDING) {
            val page = vm.state.value.currentBlock to vm.state.value.currentBlockPage
            vm.handleEvent(InputCleared)
            awaitUntil { vm.state.value.currentBlock to vm.state.value.currentBlockPage != page }
        }
        activity.awaitText("Redirecting to the dashboard")
        // No event is sent here. The finishing page moves to the paywall route by itself.
        awaitUntil { nav.currentDestination?.route == "default_paywall_screen" }
    }

    @Test
    fun ageStepSendsThePickedAge() = withApp(signIn = true) { activity ->
        activity.routes().navigate("onboarding_screen")
        activity.awaitTexts("Choose your gender", "Female")
        activity.click("Female")
        repeat(2) { activity.awaitText("Female") }
        activity.click("Continue")
        // The age step starts at 30.
        activity.awaitTexts("Your age", "30", "Continue")
        // "+" raises the age by one, to 31.
        activity.click("+")
        activity.awaitText("31")
        activity.click("Continue")
        activity.awaitTexts("Choose your height")
    }
}
