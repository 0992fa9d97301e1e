package app.settings

import app.awaitTexts
import app.awaitUntil
import app.click
import app.routes
import app.withApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The preferences route shows its rows; the terms row opens the terms page in the web view. */
@RunWith(RobolectricTestRunner::class)
class PreferencesScreenTest {
    @Test
    fun termsRowOpensTheTermsPage() = withApp(signIn = true) { activity ->
        val nav = activity.routes()
        nav.navigate("preferences_screen")
        activity.awaitTexts("Preferences", "Privacy policy", "Terms of use", "Support")
        activity.click("Terms of use")
        awaitUntil { nav.currentBackStackEntry?.arguments?.getString("url")?.contains("terms-of-use") == true }
    }
}
