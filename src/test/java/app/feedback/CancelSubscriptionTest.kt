/*
 * Navigates to cancel_subscription_screen, answers "No" to the survey and follows the support
 * button to a mail intent. The started activity is read from the Robolectric shadow, and the mail
 * body must begin with the signed-in user's id line.
 */
package app.feedback

import android.content.Intent
import app.await
import app.awaitTexts
import app.click
import app.component
import app.routes
import app.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cancel survey: answering "No" shows the no-worries reply, and its support button opens a mail to support naming the account. */
@RunWith(RobolectricTestRunner::class)
class CancelSubscriptionTest {
    @Test
    fun noAnswerThenSupportWritesToSupport() = withApp(signIn = true) { activity ->
        val nav = activity.routes()
        nav.navigate("cancel_subscription_screen")
        activity.awaitTexts("How can I cancel my subscription\non Android?", "Did you find the answer you were looking for?")
        activity.click("No")
        activity.awaitTexts("Didn't find what you were looking for? No worries", "Survey answer no")
        activity.click("Survey answer no")
        // The support click starts an activity instead of changing screens, so the intent is taken
        // from the shadow's record of started activities.
        val mail = await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val uid = activity.component.authRepositoryProvider.get().currentUserId()
        // For a uid of abc, the body must start with "ID: abc" followed by a newline.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("ID: $uid\n"))
    }
}
