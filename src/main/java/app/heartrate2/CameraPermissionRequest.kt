/*
 * Asks for the camera permission when it is missing and tells the view model that the system
 * prompt was shown.
 */
package app.heartrate2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

/**
 * Requests camera permission if needed
 */
class CameraPermissionRequest(
    private val context: Context,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val viewModel: MeasureViewModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // Zero is PERMISSION_GRANTED, so any other result counts as denied.
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            "android.permission.CAMERA"
        ) == 0
        
        if (!hasPermission) {
            permissionLauncher.launch("android.permission.CAMERA")
            // When permission is already granted, no request is made and no event is sent.
            viewModel.sendEvent(CameraPopupShownEvent)
        }
    }
}
