package app.splash

import android.os.Looper
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** On a fresh install the splash view model runs the start-up work and picks the sign-up route. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @Test
    fun freshInstallStartsAtMainSignUp() {
        val c = (RuntimeEnvironment.getApplication() as HeartRateApp).generatedComponent() as AppComponent
        val vm = SplashViewModel(
            c.authRepositoryProvider.get(), c.userRepositoryProvider.get(), c.remoteConfigProvider.get(),
            c.preferencesRepositoryProvider.get(), c.billingManagerProvider.get(), c.placementStateProvider.get(),
            c.analyticsProvider.get(), c.premiumCheckerProvider.get(),
        )
        val deadline = System.currentTimeMillis() + 20_000
        while ((vm.state.value as ViewState).startRoute == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("main_signup_screen", (vm.state.value as ViewState).startRoute)
    }
}
