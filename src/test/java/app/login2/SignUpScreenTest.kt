package app.login2

import app.awaitTexts
import app.withScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The create-account screen shows its email and password fields and the link to sign in. */
@RunWith(RobolectricTestRunner::class)
class SignUpScreenTest {
    @Test
    fun showsTheSignUpForm() = withScreen("signup_screen") { activity ->
        activity.awaitTexts("Create account", "Enter your email", "Enter your password", "Already have an account?")
    }
}
