package app.auth

import app.awaitTexts
import app.withScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in screen shows its email and password fields, the reset link, the login button and the sign-up link. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    @Test
    fun showsTheSignInForm() = withScreen("signin_screen") { activity ->
        activity.awaitTexts("Welcome back", "Enter your email", "Enter your password", "Forgot password?", "Log in", "Don't have an account? Sign up")
    }
}
