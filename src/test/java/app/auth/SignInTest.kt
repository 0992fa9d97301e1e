/*
 * Runs LoginViewModel through failed and successful sign-ins for one freshly signed-up account,
 * then checks where a successful sign-in routes. Error states are read once loading has cleared,
 * through await on the state, and routing is read as the next item from _effects. The placement
 * start screen is set to "login" before the view model is fetched, and a premium flag saved on the
 * user later switches the route from AuthOnboarding to AuthSplashMeasuring.
 */
package app.auth

import app.component
import app.signUpFresh
import app.await
import app.viewModel
import app.withApp
import com.quarefen.heartratemonitor.data.model.Premium
import com.quarefen.heartratemonitor.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign in: empty fields and a wrong password give errors; the right password from the welcome route opens onboarding, or measuring for a premium account. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun signInErrorsThenOnboarding() = withApp { activity ->
        val c = activity.component
        val auth = c.authRepositoryProvider.get()
        val email = activity.signUpFresh()
        auth.signOut()
        c.placementStateProvider.get().startScreen = "login"
        val vm = activity.viewModel<LoginViewModel>()

        // An empty password gets the exact message checked here, while the wrong one only has to
        // give some error message.
        vm.handleEvent(SignInCredentials(email, ""))
        assertEquals("Email or password is empty", await { vm.state.value.takeIf { !it.loading } }.error?.message)
        vm.handleEvent(SignInCredentials(email, "wrong12"))
        assertNotNull(await { vm.state.value.takeIf { !it.loading } }.error?.message)
        // Neither failure leaves anyone signed in.
        assertEquals(null, auth.currentUser)

        vm.handleEvent(SignInCredentials(email, "secret1"))
        assertEquals(AuthOnboarding, await { vm._effects.tryReceive().getOrNull() })
        assertEquals(email, auth.currentUser!!.email)

        // Premium(true, 0L, "") marks the account premium; it is saved while still signed in, so
        // it belongs to this user, and the next sign-in routes to measuring instead of onboarding.
        c.userRepositoryProvider.get().saveUser(User(premium = Premium(true, 0L, "")))
        auth.signOut()
        vm.handleEvent(SignInCredentials(email, "secret1"))
        assertEquals(AuthSplashMeasuring, await { vm._effects.tryReceive().getOrNull() })
    }
}
