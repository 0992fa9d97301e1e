package app.login2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.await
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Sign up from an anonymous account: the new email account gets the anonymous user's profile and measurements, then returns to account settings. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @Test
    fun signUpMovesAnonymousData() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        auth.signOut()
        auth.signInAnonymously()
        val anonymousId = auth.currentUserId()
        c.userRepositoryProvider.get().saveUser(User(age = 41))
        c.measurementRepositoryProvider.get().saveMeasurement(MeasureData(40, 20, 66, listOf(64, 68), 2000L))
        c.placementStateProvider.get().startScreen = "profile"
        val vm = ViewModelProvider(activity)[LoginViewModel::class.java]
        val email = "${UUID.randomUUID()}@mail.test"
        vm.handleEvent(SignUp(email, "secret1"))
        val deadline = System.currentTimeMillis() + 10_000
        val measurements = c.measurementRepositoryProvider.get()
        while ((auth.currentUser?.email != email || measurements.loadMeasurements().isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(email, auth.currentUser!!.email)
        assertNotEquals(anonymousId, auth.currentUserId())
        assertEquals(41, c.userRepositoryProvider.get().getUser()!!.age)
        assertEquals(66, measurements.loadMeasurements().single().bpm)
        assertEquals(LoginAccountSettings, await { vm._effects.tryReceive().getOrNull() })
        assertEquals(false, vm.state.value.loading)
    }
}
