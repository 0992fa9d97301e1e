/*
 * Signs up an account, signs out, and drives ForgotPasswordViewModel with reset events, passing
 * action_key "login" as its route argument. The outcome of each event is read once loading clears.
 * Signing in afterwards with the original password confirms that the reset request left the
 * account and its password as they were.
 */
package app.forgotpassword

import app.await
import app.component
import app.signUpFresh
import app.viewModel
import app.withApp
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reset password: an empty address is refused; a known one is sent and the account stays. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Test
    fun resetSendsForAddressAndKeepsAccount() = withApp { activity ->
        val c = activity.component
        val auth = c.authRepositoryProvider.get()
        val email = activity.signUpFresh()
        auth.signOut()
        // action_key is handed to the view model in its arguments bundle, the way a navigation
        // route would pass it.
        val vm = activity.viewModel<ForgotPasswordViewModel>(bundleOf("action_key" to "login"))

        vm.handleEvent(ResetEmailEvent(""))
        assertEquals("Email is empty", await { vm.state.value.takeIf { !it.loading } }.error?.message)
        vm.handleEvent(ResetEmailEvent(email))
        val state = await { vm.state.value.takeIf { !it.loading } }
        // A known address gives showSuccess with no error.
        assertTrue(state.showSuccess)
        assertEquals(null, state.error)
        auth.signIn(email, "secret1")
        assertEquals(email, auth.currentUser!!.email)
    }
}
