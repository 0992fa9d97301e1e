package app.auth

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Sign in: empty fields and a wrong password give errors; the right password from the welcome route opens onboarding. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun signInErrorsThenOnboarding() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        val email = "${UUID.randomUUID()}@mail.test"
        auth.signUp(email, "secret1")
        auth.signOut()
        c.placementStateProvider.get().startScreen = "login"
        val vm = ViewModelProvider(activity)[LoginViewModel::class.java]

        vm.handleEvent(SignInCredentials(email, ""))
        assertEquals("Email or password is empty", settle(vm).error?.message)
        vm.handleEvent(SignInCredentials(email, "wrong12"))
        assertNotNull(settle(vm).error?.message)
        assertEquals(null, auth.currentUser)

        vm.handleEvent(SignInCredentials(email, "secret1"))
        var effect: BaseEffect? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (effect == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            effect = vm._effects.tryReceive().getOrNull()
            Thread.sleep(20)
        }
        assertEquals(AuthOnboarding, effect)
        assertEquals(email, auth.currentUser!!.email)
    }

    private fun settle(vm: LoginViewModel): LoginState {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (vm.state.value.loading && System.currentTimeMillis() < deadline)
        return vm.state.value
    }
}
