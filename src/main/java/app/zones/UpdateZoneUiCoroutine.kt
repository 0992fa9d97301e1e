/*
 * Ends loading and copies the image id and zone list from the refs into screen state.
 */
package app.zones

import kotlin.jvm.internal.Ref

suspend fun updateZoneUi(viewModel: ZonesViewModel, zoneIdRef: Ref.IntRef, imageRef: Ref.ObjectRef<List<Zone>>) {
    viewModel.setState {
        copy(
            loading = false,
            mainImage = zoneIdRef.element,
            zones = imageRef.element,
        )
    }
}
