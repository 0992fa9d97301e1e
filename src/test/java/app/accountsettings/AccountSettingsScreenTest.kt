package app.accountsettings

import app.awaitTexts
import app.withScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account settings screen of an anonymous account offers to create an account, log out or delete. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsScreenTest {
    @Test
    fun showsTheAccountActions() = withScreen("account_settings_screen") { activity ->
        activity.awaitTexts("Account settings", "+ Create account", "Log out", "Delete account")
    }
}
