package app.profile

import app.awaitUntil
import app.component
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
}
