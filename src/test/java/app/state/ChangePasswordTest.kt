package app.state

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import changepassword.ChangePasswordBase
import changepassword.ChangePasswordClose
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import com.quarefen.heartratemonitor.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Change password: empty fields, differing new passwords and a wrong current one are refused; a valid change updates the password. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Test
    fun changePasswordChecksThenUpdates() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        val email = "${UUID.randomUUID()}@mail.test"
        auth.signUp(email, "secret1")
        val vm = ViewModelProvider(activity)[ChangePasswordViewModel::class.java]

        vm.handleEvent(Save("secret1", "", "newpass1"))
        assertEquals(R.string.fields_cannot_be_empty, vm.state.value.error?.messageResId)
        vm.handleEvent(Save("secret1", "newpass1", "newpass2"))
        assertEquals(R.string.passwords_do_not_match, vm.state.value.error?.messageResId)
        vm.handleEvent(Save("wrong12", "newpass1", "newpass1"))
        assertEquals(R.string.invalid_password, settle(vm).error?.messageResId)

        vm.handleEvent(ChangePasswordEvent.DismissError)
        vm.handleEvent(Save("secret1", "newpass1", "newpass1"))
        var effect: ChangePasswordBase? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (effect == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            effect = vm._effects.tryReceive().getOrNull()
            Thread.sleep(20)
        }
        assertEquals(ChangePasswordClose, effect)
        auth.signOut()
        auth.signIn(email, "newpass1")
        assertEquals(email, auth.currentUser!!.email)
    }

    private fun settle(vm: ChangePasswordViewModel): ChangePasswordState {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (vm.state.value.loading && System.currentTimeMillis() < deadline)
        return vm.state.value
    }
}
