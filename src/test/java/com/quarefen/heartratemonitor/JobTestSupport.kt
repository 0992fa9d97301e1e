package com.quarefen.heartratemonitor

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.quarefen.heartratemonitor.data.model.User
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity, signs in a fresh anonymous account holding [user], and hands out view models from its factory. */
class StartedApp(user: User?) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val component = (activity.application as HeartRateApp).generatedComponent() as AppComponent

    init {
        runBlocking {
            component.authRepositoryProvider.get().apply { signOut(); signInAnonymously() }
            if (user != null) component.userRepositoryProvider.get().saveUser(user)
        }
    }

    inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(activity)[T::class.java]

    fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
