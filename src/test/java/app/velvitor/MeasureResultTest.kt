package app.velvitor

import android.os.Looper
import java.time.Duration
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.AppComponent
import app.ui6.DynamicString
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import xh.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The result route's rates give average BPM, HRV, stress and their levels; saving stores the measurement and counts it for the achievement. */
@RunWith(RobolectricTestRunner::class)
class MeasureResultTest {
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsLevelsAndSavesMeasurement(): Unit = runBlocking {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        c.authRepositoryProvider.get().apply { signOut() }.signInAnonymously()
        c.userRepositoryProvider.get().saveUser(User(age = 40, height = Height(175, 0, 1), weight = Weight(70, 0, 1)))
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
            .apply { set(DEFAULT_ARGS_KEY, bundleOf("rates" to "[70,74,72,76]", "from" to 2)) }
        val vm = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[VelviTorViewModel::class.java]
        val effects = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Default).launch { vm.effectFlow.collect { effects += it } }

        waitFor { vm.state.value.heartRate != 0.0 }
        val s = vm.state.value
        assertEquals(73.0, s.heartRate, 0.0)
        assertEquals(Math.sqrt(12.0), s.hrvRate, 1e-9)
        assertEquals(55.36, s.stress, 0.01)
        assertTrue(s.heartRateLevel!!.range.contains(73) && s.hrvLevel!!.range.contains(3) && s.stressLevel!!.range.contains(55))
        assertEquals(DynamicString("Low"), s.hrvLevel!!.title)

        // The server's achievements: the first measurement unlocks one.
        val activated = FirebaseRemoteConfig.getInstance().h.c
        activated.d(f_2(JSONObject().put("achievements", """{"categories":[{"type":"measuring","title":"Measuring","position":0,"achievements":[{"goal":1,"title":"First beat","imageUrlEnabled":"","imageUrlDisabled":"","position":0}]}]}""")))
        vm.handleEvent(OnSaveClick)
        val measurements = c.measurementRepositoryProvider.get()
        waitFor { vm.state.value.lastAchievement != null }
        activated.clear()
        val saved = measurements.loadMeasurements().single()
        assertEquals(listOf(73, 3, 55, listOf(70, 74, 72, 76)), listOf(saved.bpm, saved.hrv, saved.stress, saved.bpms))
        assertEquals(1, c.achievementRepositoryProvider.get().getMeasuringAchievement().measurementCount)
        assertEquals("First beat", vm.state.value.newAchievements.single().title)

        vm.handleEvent(OnCloseAchievement(vm.state.value.lastAchievement!!))
        waitFor { effects.isNotEmpty() }
        assertEquals(listOf(OpenMain(false)), effects)
        c.authRepositoryProvider.get().signOut()
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
