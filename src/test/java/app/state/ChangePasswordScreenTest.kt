package app.state

import app.awaitTexts
import app.withScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change-password screen shows its three password fields and the save button. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordScreenTest {
    @Test
    fun showsThePasswordFields() = withScreen("change_password_screen") { activity ->
        activity.awaitTexts("Change password", "Current password", "New password", "Confirm new password", "Save")
    }
}
