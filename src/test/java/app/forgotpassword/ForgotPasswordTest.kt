package app.forgotpassword

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Reset password: an empty address is refused; a known one is sent and the account stays. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Test
    fun resetSendsForAddressAndKeepsAccount() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        val email = "${UUID.randomUUID()}@mail.test"
        auth.signUp(email, "secret1")
        auth.signOut()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("action_key" to "login"))
        }
        val vm = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[ForgotPasswordViewModel::class.java]

        vm.handleEvent(ResetEmailEvent(""))
        assertEquals("Email is empty", settle(vm).error?.message)
        vm.handleEvent(ResetEmailEvent(email))
        val state = settle(vm)
        assertTrue(state.showSuccess)
        assertEquals(null, state.error)
        auth.signIn(email, "secret1")
        assertEquals(email, auth.currentUser!!.email)
    }

    private fun settle(vm: ForgotPasswordViewModel): ForgotPasswordState {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (vm.state.value.loading && System.currentTimeMillis() < deadline)
        return vm.state.value
    }
}
