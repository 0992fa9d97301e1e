package app.login

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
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

/** Welcome: continue anonymously signs in, saves the user id and opens onboarding; "I have an account" opens sign-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @Test
    fun continueAnonymouslyReachesOnboarding() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        auth.signOut()
        val vm = ViewModelProvider(activity)[LoginViewModel::class.java]
        vm.handleEvent(SignInClick)
        assertEquals(OpenOnboarding, nextEffect(vm))
        assertTrue(auth.currentUser!!.isAnonymous)
        assertEquals(auth.currentUserId(), c.userRepositoryProvider.get().getUser()!!.id)
        assertEquals(false, vm.state.value.loading)
        vm.handleEvent(HaveAccountClicked)
        assertEquals(OpenSignIn, nextEffect(vm))
    }

    private fun nextEffect(vm: LoginViewModel): Request? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            vm._effects.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
