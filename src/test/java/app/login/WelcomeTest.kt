/*
 * Drives LoginViewModel with events. Each effect is read by polling its _effects channel with
 * tryReceive, which removes the effect, so effects are taken one at a time in the order they were
 * emitted.
 */
package app.login

import app.await
import app.component
import app.viewModel
import app.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Welcome: continue anonymously signs in, saves the user id and opens onboarding; "I have an account" opens sign-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @Test
    fun continueAnonymouslyReachesOnboarding() = withApp { activity ->
        val c = activity.component
        val auth = c.authRepositoryProvider.get()
        // Signing out first makes SignInClick start with no signed-in user.
        auth.signOut()
        val vm = activity.viewModel<LoginViewModel>()
        vm.handleEvent(SignInClick)
        assertEquals(OpenOnboarding, await { vm._effects.tryReceive().getOrNull() })
        assertTrue(auth.currentUser!!.isAnonymous)
        // The stored user's id must equal the new anonymous auth id.
        assertEquals(auth.currentUserId(), c.userRepositoryProvider.get().getUser()!!.id)
        assertEquals(false, vm.state.value.loading)
        vm.handleEvent(HaveAccountClicked)
        assertEquals(OpenSignIn, await { vm._effects.tryReceive().getOrNull() })
    }
}
