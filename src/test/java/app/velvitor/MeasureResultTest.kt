/*
 * Builds the result view model from rates and a from argument, then checks the computed values and
 * their levels. Saving is checked in three places: the measurement repository, the achievement
 * repository and the achievement flow. Effects are gathered by a collector on Dispatchers.Default.
 * The second test sets the billing client's test purchases and restores them to empty in finally,
 * so later tests start with none.
 */
package app.velvitor

import app.awaitUntil
import app.component
import app.viewModel
import app.withApp
import androidx.core.os.bundleOf
import app.ui6.DynamicString
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import xh.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result route's rates give average BPM, HRV, stress and their levels; saving stores the measurement and counts it for the achievement; a purchase made meanwhile makes the result premium. */
@RunWith(RobolectricTestRunner::class)
class MeasureResultTest {
    @Test
    fun showsLevelsAndSavesMeasurement() = withApp(User(age = 40, height = Height(175, 0, 1), weight = Weight(70, 0, 1))) { activity ->
        val c = activity.component
        val vm = activity.viewModel<VelviTorViewModel>(bundleOf("rates" to "[70,74,72,76]", "from" to 2))
        val effects = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Default).launch { vm.effectFlow.collect { effects += it } }

        awaitUntil { vm.state.value.heartRate != 0.0 }
        val s = vm.state.value
        // Rates 70, 74, 72 and 76 sum to 292; divided by four, that gives 73.0.
        assertEquals(73.0, s.heartRate, 0.0)
        // sqrt(12) fits the successive differences 4, -2 and 4. Their squares 16, 4 and 16 sum to
        // 36, and 36 / 3 is 12, giving about 3.46.
        assertEquals(Math.sqrt(12.0), s.hrvRate, 1e-9)
        assertEquals(55.36, s.stress, 0.01)
        // The level ranges are checked with whole numbers 73, 3 and 55 rather than the exact
        // values.
        assertTrue(s.heartRateLevel!!.range.contains(73) && s.hrvLevel!!.range.contains(3) && s.stressLevel!!.range.contains(55))
        assertEquals(DynamicString("Low"), s.hrvLevel!!.title)

        // The server's achievements: the first measurement unlocks one.
        val activated = FirebaseRemoteConfig.getInstance().h.c
        // The JSON carries one measuring category with one achievement, goal 1 and titled "First
        // beat", so the single saved measurement reaches it.
        activated.d(f_2(JSONObject().put("achievements", """{"categories":[{"type":"measuring","title":"Measuring","position":0,"achievements":[{"goal":1,"title":"First beat","imageUrlEnabled":"","imageUrlDisabled":"","position":0}]}]}""")))
        vm.handleEvent(OnSaveClick)
        val measurements = c.measurementRepositoryProvider.get()
        awaitUntil { vm.state.value.lastAchievement != null }
        // Cleared once an achievement has been raised, so the injected achievements do not carry
        // into later steps.
        activated.clear()
        val saved = measurements.loadMeasurements().single()
        // Stored values are whole numbers: 73, then 3 from about 3.46, then 55 from about 55.36.
        // The original rates are kept as the list.
        assertEquals(listOf(73, 3, 55, listOf(70, 74, 72, 76)), listOf(saved.bpm, saved.hrv, saved.stress, saved.bpms))
        assertEquals(1, c.achievementRepositoryProvider.get().getMeasuringAchievement().measurementCount)
        assertEquals("First beat", vm.state.value.newAchievements.single().title)

        // Closing the shown achievement is what emits the single OpenMain(false) effect.
        vm.handleEvent(OnCloseAchievement(vm.state.value.lastAchievement!!))
        awaitUntil { effects.isNotEmpty() }
        assertEquals(listOf(OpenMain(false)), effects)
    }

    @Test
    fun purchaseMakesResultPremium() = withApp(User(age = 40, height = Height(175, 0, 1), weight = Weight(70, 0, 1))) { activity ->
        val vm = activity.viewModel<VelviTorViewModel>(bundleOf("rates" to "[70,74,72,76]", "from" to 2))
        try {
            awaitUntil { vm.state.value.heartRate != 0.0 }
            assertFalse(vm.state.value.isPremium)
            // A purchase for "premium" made after the result is computed turns isPremium on
            // without recreating the view model.
            BillingClient.setTestPurchases(listOf(Purchase("""{"orderId":"o3","productId":"premium","purchaseToken":"t3"}""", "")))
            awaitUntil { vm.state.value.isPremium }
        } finally {
            BillingClient.setTestPurchases(emptyList())
        }
    }
}
