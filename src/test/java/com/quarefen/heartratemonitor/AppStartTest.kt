/*
 * One test launches MainActivity under the manifest's application with native graphics. It polls
 * the splash view model until a start route is chosen and saves a picture of the drawn window. It
 * then checks that a fresh install lands on the sign-up route with its welcome texts shown.
 */
package com.quarefen.heartratemonitor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.di.StringIds
import app.screenTexts
import app.splash.SplashViewModel
import app.splash.ViewState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The program's start: MainActivity under the manifest's HeartRateApp, as Android launches it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun freshInstallStartsAtSignUp() {
        // setup drives the activity through create, start and resume, as a launch would.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
        // The loop waits at most 10 s. It idles the main looper every 20 ms so posted work runs
        // while the start route is still being decided.
        val deadline = System.currentTimeMillis() + 10_000
        while ((splash.state.value as ViewState).startRoute == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle runs work posted after the route was set, before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val route = (splash.state.value as ViewState).startRoute
        println("Screen reached: $route")
        val view = activity.window.decorView
        // The bitmap has the decor view's size. It is written to target/start-screen.png for
        // inspection.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // With no stored user, the splash picks the sign-up route.
        assertEquals("main_signup_screen", route)
        val texts = activity.screenTexts()
        // The failure message lists every text on screen.
        assertTrue(texts.toString(), activity.getString(StringIds.welcome_title) in texts && activity.getString(StringIds.continue_label) in texts)
    }
}
