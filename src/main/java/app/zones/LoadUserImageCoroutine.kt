/*
 * Chooses the zone list and default image from the stored user's gender, then passes both through
 * refs to updateZoneUi on the main dispatcher.
 */
package app.zones

import com.quarefen.heartratemonitor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun loadUserImage(viewModel: ZonesViewModel) {
    val imageRef = Ref.ObjectRef<List<Zone>>().apply { element = womanZones }
    val zoneIdRef = Ref.IntRef().apply { element = R.drawable.default_woman }
    viewModel.userRepository.getUser()?.gender?.let { gender ->
        if (gender.type == 1) {
            imageRef.element = manZones
            zoneIdRef.element = R.drawable.default_man
        }
    }
    withContext(Dispatchers.Main) {
        updateZoneUi(viewModel, zoneIdRef, imageRef)
    }
}
