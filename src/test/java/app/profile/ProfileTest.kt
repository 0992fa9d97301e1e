/*
 * Starts the app with a stored user and edits it through the profile view model's events. The
 * results are read back from the user repository, and the profile route's rendered texts are
 * checked as well. Each edit is an open, pick and save sequence, and the loop waits for hasChanges
 * to drop before starting the next edit.
 */
package app.profile

import app.awaitUntil
import app.component
import app.screenTexts
import app.showRoute
import app.viewModel
import app.withApp
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile shows the stored user, and each edited field is saved to it. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun showsUserAndSavesEdits() = withApp(User(age = 30, gender = Gender(1, "Male"), height = Height(170, 0, 1), weight = Weight(70, 0, 1))) { activity ->
        val vm = activity.viewModel<ProfileViewModel>()
        awaitUntil { vm.state.value.user.age == 30 }
        assertEquals(Height(170, 0, 1), vm.state.value.height)
        val edits = listOf(
            AgeClicked to AgeSelected(41), GenderClicked to GenderSelected(Gender(2, "Female")),
            HeightClicked to HeightSelected(Height(182, 0, 1)),
        )
        // Waiting inside the loop keeps one save finished before the next field opens. The final
        // asserts then see all three edits in the stored user, and the view model's age as 41.
        for ((open, pick) in edits) {
            vm.handleEvent(open)
            vm.handleEvent(pick)
            vm.handleEvent(SaveClicked)
            awaitUntil { !vm.state.value.hasChanges }
        }
        val stored = activity.component.userRepositoryProvider.get().getUser()!!
        assertEquals(41, stored.age)
        assertEquals("Female", stored.gender!!.value)
        assertEquals(182, stored.height!!.value1)
        assertEquals(41, vm.state.value.age)
    }

    @Test
    fun screenShowsTheUsersValues() = withApp(User(age = 42, gender = Gender(2, "Female"), height = Height(181, 0, 1), weight = Weight(76, 5, 1))) { activity ->
        activity.showRoute("profile_screen")
        // Weight(76, 5, 1) renders as "76.5 kg" and Height(181, 0, 1) as "181 cm", so the second
        // value is shown as the decimal part of weight.
        awaitUntil { activity.screenTexts().containsAll(listOf("My profile", "42", "Female", "181 cm", "76.5 kg")) }
    }
}
