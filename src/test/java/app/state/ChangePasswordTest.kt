/*
 * Drives the change-password view model with Save events that carry the current, new and
 * confirmation passwords. It then checks that the account can sign in with the new password. The
 * empty-field and mismatch errors are set before handleEvent returns. The wrong-password case goes
 * through the auth repository, so the test waits for loading to end.
 */
package app.state

import app.await
import app.component
import app.signUpFresh
import app.viewModel
import app.withApp
import changepassword.ChangePasswordClose
import com.quarefen.heartratemonitor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Change password: empty fields, differing new passwords and a wrong current one are refused; a valid change updates the password. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Test
    fun changePasswordChecksThenUpdates() = withApp { activity ->
        val c = activity.component
        val auth = c.authRepositoryProvider.get()
        val email = activity.signUpFresh()
        val vm = activity.viewModel<ChangePasswordViewModel>()

        vm.handleEvent(Save("secret1", "", "newpass1"))
        assertEquals(R.string.fields_cannot_be_empty, vm.state.value.error?.messageResId)
        vm.handleEvent(Save("secret1", "newpass1", "newpass2"))
        assertEquals(R.string.passwords_do_not_match, vm.state.value.error?.messageResId)
        vm.handleEvent(Save("wrong12", "newpass1", "newpass1"))
        assertEquals(R.string.invalid_password, await { vm.state.value.takeIf { !it.loading } }.error?.messageResId)

        vm.handleEvent(ChangePasswordEvent.DismissError)
        // The test treats "secret1" as the password signUpFresh used. The earlier error is
        // dismissed before the valid save.
        vm.handleEvent(Save("secret1", "newpass1", "newpass1"))
        assertEquals(ChangePasswordClose, await { vm._effects.tryReceive().getOrNull() })
        // Signing out and back in with "newpass1" shows the change reached the auth repository.
        auth.signOut()
        auth.signIn(email, "newpass1")
        assertEquals(email, auth.currentUser!!.email)
    }
}
