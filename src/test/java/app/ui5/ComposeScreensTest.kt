/*
 * Composes each route in the running activity with native graphics and acts on it as a user would,
 * finding text, clicking and typing through helpers. Labels come from string resources through
 * StringIds, so the tests follow the resource text. Each test checks the outcome where it lands:
 * the route, the auth user, the stored user or the rendered text.
 */
package app.ui5

import app.awaitTexts
import app.awaitUntil
import app.click
import app.component
import app.di.StringIds
import app.routes
import app.signUpFresh
import app.typeInto
import app.withApp
import com.quarefen.heartratemonitor.data.model.ErrorData
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The readable screens on their routes: the user's clicks reach their view models and navigation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeScreensTest {
    @Test
    fun welcomeContinueSignsInAnonymouslyAndOpensOnboarding() = withApp { activity ->
        val nav = activity.routes().apply { navigate("main_signup_screen") }
        activity.awaitTexts(activity.getString(StringIds.welcome_title), activity.getString(StringIds.continue_label))
        activity.click(activity.getString(StringIds.continue_label))
        awaitUntil { nav.currentDestination?.route == "onboarding_screen" }
        // Continue signs in without credentials, so the current user is anonymous.
        assertTrue(activity.component.authRepositoryProvider.get().currentUser!!.isAnonymous)
    }

    @Test
    fun resetPasswordSendsTheMailAndShowsSuccess() = withApp { activity ->
        val email = activity.signUpFresh()
        // The fresh account exists but is signed out, so the reset is requested for a known email
        // with no session.
        activity.component.authRepositoryProvider.get().signOut()
        activity.routes().navigate("reset_password_screen?action_key=login")
        activity.awaitTexts(activity.getString(StringIds.email))
        activity.typeInto(activity.getString(StringIds.email), email)
        activity.click(activity.getString(StringIds.submit))
        activity.awaitTexts(activity.getString(StringIds.new_password_sent))
    }

    @Test
    fun hydrationAddsTheSelectedAmount() = withApp(User(weight = Weight(70, 0, 1))) { activity ->
        activity.routes().navigate("hydration_screen")
        activity.awaitTexts(activity.getString(StringIds.daily_goal), activity.getString(StringIds.add))
        activity.click(activity.getString(StringIds.add))
        val users = activity.component.userRepositoryProvider.get()
        // One Add click stores 200.0 as hydration progress, read back from the user repository.
        awaitUntil { runBlocking { users.getUser() }?.hydration?.progress == 200.0 }
    }

    @Test
    fun achievementsListTheRemoteConfigAchievements() = withApp(signIn = true) { activity ->
        activity.routes().navigate("achievements_screen")
        // The two achievement titles come from the remote-config achievements, not from string
        // resources.
        activity.awaitTexts(activity.getString(StringIds.achievements), "First measurement", "Ten measurements")
    }

    @Test
    fun errorDialogShowsTheErrorAndGoesBack() = withApp { activity ->
        val nav = activity.routes()
        nav.navigate("internet_connection_error_dialog?error=" + Json.encodeToString(ErrorData.serializer(), ErrorData.noInternetError()))
        activity.awaitTexts(activity.getString(StringIds.go_back))
        activity.click(activity.getString(StringIds.go_back))
        // Asserted without waiting, so the click navigates synchronously, landing on
        // splash_screen.
        assertEquals("splash_screen", nav.currentDestination?.route)
    }
}
