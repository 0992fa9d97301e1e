/*
 * Drives AccountSettingsViewModel through log-out and account deletion in one app run, checking
 * each step against the auth repository and the database. One signed-up email serves both halves:
 * the test logs out, shows that repository deletes made with nobody signed in leave another uid's
 * rows alone, signs back in, stores profile and measurement data, then deletes. Each effect is
 * read from the view model's _effects channel through await, so an assertion waits for the next
 * effect instead of a fixed delay. The order matters, because the first DeleteAccountConfirmed
 * only asks for re-authentication.
 */
package app.accountsettings

import app.await
import app.component
import app.signUpFresh
import app.viewModel
import app.withApp
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account settings: log out signs the user out, and no deletion then reaches other users' data; delete asks for re-authentication first, then removes the account and its data. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    @Test
    fun logOutThenDeleteAfterReauthentication() = withApp { activity ->
        val c = activity.component
        val auth = c.authRepositoryProvider.get()
        val email = activity.signUpFresh()
        val vm = activity.viewModel<AccountSettingsViewModel>()

        // Log-out takes two steps: the click only raises the confirmation pop-up, and the confirm
        // event is what signs out and emits OpenMainSignUp.
        vm.handleEvent(AccountSettingsCommand.LogoutClicked)
        assertTrue(vm.state.value.showLogoutPopup)
        vm.handleEvent(AccountSettingsCommand.LogoutConfirmed)
        assertEquals(OpenMainSignUp, await { vm._effects.tryReceive().getOrNull() })
        assertEquals(null, auth.currentUser)
        // Rows are written under the uid "other" so the two delete calls below, made while signed
        // out, can be shown to leave them in place.
        val db = com.google.firebase.database.FirebaseDatabase.getInstance()
        db.getReference("users/other/age").setValue(40)
        db.getReference("hydration/other/goal").setValue(2.0)
        c.userRepositoryProvider.get().deleteUser()
        c.hydrationRepositoryProvider.get().clearHydration()
        assertTrue(db.getReference("users/other").get().result.exists() && db.getReference("hydration/other").get().result.exists())

        // "secret1" is the password signUpFresh set, as the later failed sign-in also relies on;
        // signing in again brings back the same account, so uid is that account's id.
        auth.signIn(email, "secret1")
        val uid = auth.currentUserId()
        c.userRepositoryProvider.get().saveUser(User(age = 52))
        c.measurementRepositoryProvider.get().saveMeasurement(MeasureData(40, 20, 70, listOf(70), 3000L))
        // Confirming deletion does not delete yet: it emits Reauthenticate("delete") and the user
        // stays signed in, as the next two asserts check.
        vm.handleEvent(AccountSettingsCommand.DeleteAccountConfirmed)
        assertEquals(Reauthenticate("delete"), await { vm._effects.tryReceive().getOrNull() })
        assertEquals(uid, auth.currentUserId())

        // After DeleteReauth.instance the account is gone, so the same credentials no longer sign
        // in, and nothing is left under users/ or measurements/ for its uid.
        vm.handleEvent(DeleteReauth.instance)
        assertEquals(OpenMainSignUp, await { vm._effects.tryReceive().getOrNull() })
        assertEquals(null, auth.currentUser)
        assertTrue(runCatching { auth.signIn(email, "secret1") }.isFailure)
        assertEquals(false, db.getReference("users/$uid").get().result.exists())
        assertEquals(false, db.getReference("measurements/$uid").get().result.exists())
    }
}
