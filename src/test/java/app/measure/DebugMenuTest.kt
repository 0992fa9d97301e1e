/*
 * Opens debug_screen and waits until both the Debug Menu title and the current uid, read from the
 * user repository, are on screen.
 */
package app.measure

import app.awaitUntil
import app.component
import app.routes
import app.screenTexts
import app.withApp
import com.quarefen.heartratemonitor.data.model.User
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug route composes its menu with the signed-in user's id. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    @Test
    fun debugMenuShowsTheUserId() = withApp(User(age = 40)) { activity ->
        activity.routes().navigate("debug_screen")
        val uid = activity.component.userRepositoryProvider.get().currentUid()
        awaitUntil { activity.screenTexts().containsAll(listOf("Debug Menu", uid)) }
    }
}
