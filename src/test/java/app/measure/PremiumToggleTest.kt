/*
 * Opens debug_screen, clicks the first toggleable node through its semantics action and waits for
 * the billing manager's premiumFlag to become true.
 */
package app.measure

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.await
import app.awaitUntil
import app.component
import app.routes
import app.screenNodes
import app.withApp
import com.quarefen.heartratemonitor.data.model.User
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug menu's premium row (the first commit's PremiumSwitchRow) turns premium on for the purchase manager. */
@RunWith(RobolectricTestRunner::class)
class PremiumToggleTest {
    @Test
    fun premiumSwitchTurnsPremiumOn() = withApp(User(age = 40)) { activity ->
        activity.routes().navigate("debug_screen")
        // The first node with a toggleable state is taken as the premium switch.
        val switch = await { activity.screenNodes().firstOrNull { SemanticsProperties.ToggleableState in it.config } }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { activity.component.billingManagerProvider.get().premiumFlag }
    }
}
