package app.accountsettings

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Account settings: log out signs the user out; delete asks for re-authentication first, then removes the account and its data. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    @Test
    fun logOutThenDeleteAfterReauthentication() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        val email = "${UUID.randomUUID()}@mail.test"
        auth.signUp(email, "secret1")
        val vm = ViewModelProvider(activity)[AccountSettingsViewModel::class.java]

        vm.handleEvent(AccountSettingsCommand.LogoutClicked)
        assertTrue(vm.state.value.showLogoutPopup)
        vm.handleEvent(AccountSettingsCommand.LogoutConfirmed)
        assertEquals(OpenMainSignUp, nextEffect(vm))
        assertEquals(null, auth.currentUser)

        auth.signIn(email, "secret1")
        val uid = auth.currentUserId()
        c.userRepositoryProvider.get().saveUser(User(age = 52))
        c.measurementRepositoryProvider.get().saveMeasurement(MeasureData(40, 20, 70, listOf(70), 3000L))
        vm.handleEvent(AccountSettingsCommand.DeleteAccountConfirmed)
        assertEquals(DeleteReauthenticate("delete"), nextEffect(vm))
        assertEquals(uid, auth.currentUserId())

        vm.handleEvent(AccountSettingsCommand.DeleteReauthConfirmed)
        assertEquals(OpenMainSignUp, nextEffect(vm))
        assertEquals(null, auth.currentUser)
        assertTrue(runCatching { auth.signIn(email, "secret1") }.isFailure)
        val db = com.google.firebase.database.FirebaseDatabase.getInstance()
        assertEquals(false, db.getReference("users/$uid").get().result.exists())
        assertEquals(false, db.getReference("measurements/$uid").get().result.exists())
    }

    private fun nextEffect(vm: AccountSettingsViewModel): BaseEvent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            vm._effects.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
