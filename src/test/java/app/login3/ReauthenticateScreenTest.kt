package app.login3

import app.awaitTexts
import app.withScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The re-authentication screen opened to delete the account says so, and shows its email and password fields and the login button. */
@RunWith(RobolectricTestRunner::class)
class ReauthenticateScreenTest {
    @Test
    fun showsTheLoginForm() = withScreen("reauthenticate_screen?action_key=delete", endlessAnimation = true) { activity ->
        activity.awaitTexts("Log in to delete your account", "Enter your email", "Enter your password", "Forgot password?", "Log in")
    }
}
