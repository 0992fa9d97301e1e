/*
 * Takes the generated component from the Robolectric application and runs one save-and-read round
 * trip through each repository for an anonymous user. Signing out before signing in anonymously
 * makes the test begin from a new account, which the single() reads below rely on. Each repository
 * is written to and read back in turn, and billing is then checked to report no purchase.
 */
package app.di

import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.hydration.HydrationHistoryLiquidModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application builds its component, is injected, and the repositories keep a signed-in user's data. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @Test
    fun repositoriesStoreAndReadBack() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as HeartRateApp
        val component = app.generatedComponent() as AppComponent
        // The application's appsFlyer field must be the same instance the component provides,
        // which shows the application was injected from this component.
        assertSame(component.appsFlyerAnalyticsProvider.get(), app.appsFlyer)

        component.authRepositoryProvider.get().apply { signOut(); signInAnonymously() }
        val users = component.userRepositoryProvider.get()
        users.saveUser(User(age = 30, weight = Weight(70, 5)))
        assertEquals(30, users.getUser()!!.age)
        // The User is saved without an id and read back with the signed-in uid as its id.
        assertEquals(users.currentUid(), users.getUser()!!.id)

        val measurements = component.measurementRepositoryProvider.get()
        measurements.saveMeasurement(MeasureData(40, 20, 72, listOf(70, 74), 1000L))
        // A new anonymous account has only this measurement, so single() holds; its bpm is the
        // third argument, 72.
        assertEquals(72, measurements.loadMeasurements().single().bpm)

        val hydration = component.hydrationRepositoryProvider.get()
        hydration.saveHydrationEntry(HydrationHistoryLiquidModel(timestamp = 5L, amount = 250.0), Hydration(2000.0, 250.0, 1))
        // The 250.0 entry comes back as one history item with one beverage; the delta of 0.0
        // demands an exact match.
        assertEquals(250.0, hydration.loadHistory().single().beverages.single().amount, 0.0)

        val weights = component.weightRepositoryProvider.get()
        weights.saveWeight(Weight(80, 0))
        assertEquals(80, weights.getWeights().single().value)

        // With no test purchases, the first value from the purchase flow is false.
        assertFalse(component.billingManagerProvider.get().observePurchasesWithTimeout().first())
    }
}
