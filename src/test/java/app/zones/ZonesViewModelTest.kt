/*
 * One test checks the target zones view model end to end. It builds one instance under the key
 * "woman" while the user has no gender and a second, default-keyed instance after a male gender is
 * saved. Each instance loads its zone set from the user it reads at creation. The clicks on the
 * second instance show the selection rule: "entire body" replaces the other choices, and any other
 * zone replaces "entire body". Confirming saves the analytic params of the selected zones into the
 * user.
 */
package app.zones

import androidx.lifecycle.ViewModelProvider
import app.await
import app.component
import app.withApp
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Target zones: the set follows the user's gender, "entire body" excludes the others, and confirm saves the choice. */
@RunWith(RobolectricTestRunner::class)
class ZonesViewModelTest {
    @Test
    fun zonesByGenderExclusiveAllAndSaved() = withApp(User(age = 30)) { activity ->
        val users = activity.component.userRepositoryProvider.get()
        // The key "woman" gives an instance apart from the default one created below. It reads the
        // user before a gender is saved, so it gets womanZones.
        val woman = ViewModelProvider(activity)["woman", ZonesViewModel::class.java]
        assertEquals(womanZones, await { woman.state.value.zones.takeIf { it.isNotEmpty() } })
        // Saving the male gender before the next view model is created makes that one load
        // manZones.
        users.saveUser(User(age = 30, gender = Gender(Gender.TYPE_MALE, "Male")))
        val vm = ViewModelProvider(activity)[ZonesViewModel::class.java]
        assertEquals(manZones, await { vm.state.value.zones.takeIf { it.isNotEmpty() } })
        assertEquals(R.drawable.default_man, vm.state.value.mainImage)

        // A lambda, so each call reads the current selection from state.
        val selected = { vm.state.value.zones.filter { it.selected }.map { it.analyticParam } }
        // Zones 1 and 2 sit at indexes 0 and 1, so this selects arms and back.
        for (id in listOf(1, 2)) vm.handleEvent(OnZoneClick(vm.state.value.zones[id - 1]))
        assertEquals(listOf("arms", "back"), selected())
        // Index 6 is entire_body. Selecting it clears arms and back.
        vm.handleEvent(OnZoneClick(vm.state.value.zones[6]))
        assertEquals(listOf("entire_body"), selected())
        // Picking belly drops entire_body. Picking hips next gives belly and hips.
        vm.handleEvent(OnZoneClick(vm.state.value.zones[2]))
        assertEquals(listOf("belly"), selected())
        vm.handleEvent(OnZoneClick(vm.state.value.zones[3]))
        vm.handleEvent(ZoneEvent.ConfirmSelection)
        assertEquals(ZonesClose, await { vm._effects.tryReceive().getOrNull() })
        // Confirm stores the selected analytic params, in list order, into the user.
        assertEquals(listOf("belly", "hips"), users.getUser()!!.zones)
    }
}
