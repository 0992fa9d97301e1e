package app.ui5

import app.awaitUntil
import app.click
import app.component
import app.di.StringIds
import app.screenTexts
import app.showRoute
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
        val nav = activity.showRoute("main_signup_screen")
        activity.click(activity.getString(StringIds.continue_label))
        awaitUntil { nav.currentDestination?.route == "onboarding_screen" }
        assertTrue(activity.component.authRepositoryProvider.get().currentUser!!.isAnonymous)
    }

    @Test
    fun resetPasswordSendsTheMailAndShowsSuccess() = withApp { activity ->
        val email = activity.signUpFresh()
        activity.component.authRepositoryProvider.get().signOut()
        activity.showRoute("reset_password_screen?action_key={action_key}")
        activity.typeInto(activity.getString(StringIds.email), email)
        activity.click(activity.getString(StringIds.submit))
        awaitUntil { activity.getString(StringIds.new_password_sent) in activity.screenTexts() }
    }

    @Test
    fun hydrationAddsTheSelectedAmount() = withApp(User(weight = Weight(70, 0, 1))) { activity ->
        activity.showRoute("hydration_screen")
        assertTrue(activity.getString(StringIds.daily_goal) in activity.screenTexts())
        activity.click(activity.getString(StringIds.add))
        val users = activity.component.userRepositoryProvider.get()
        awaitUntil { runBlocking { users.getUser() }?.hydration?.progress == 200.0 }
    }

    @Test
    fun achievementsListTheRemoteConfigAchievements() = withApp(signIn = true) { activity ->
        activity.showRoute("achievements_screen")
        awaitUntil { "First measurement" in activity.screenTexts() }
        assertTrue(activity.getString(StringIds.achievements) in activity.screenTexts())
    }

    @Test
    fun errorDialogShowsTheErrorAndGoesBack() = withApp { activity ->
        val nav = activity.showRoute("main_signup_screen")
        nav.navigate("internet_connection_error_dialog?error=" + Json.encodeToString(ErrorData.serializer(), ErrorData.noInternetError()))
        awaitUntil { activity.getString(StringIds.go_back) in activity.screenTexts() }
        activity.click(activity.getString(StringIds.go_back))
        assertEquals("main_signup_screen", nav.currentDestination?.route)
    }
}
