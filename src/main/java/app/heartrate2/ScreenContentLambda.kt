/*
 * Re-invokes one of six screens chosen by type, with five untyped stored arguments that each
 * branch casts to its own parameter list. The same position therefore means different things per
 * branch: p0, for example, is a callback for types 2, 3 and 4, a Context for type 0, and a
 * MutableState for the dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.heartrate2

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.LifecycleOwner
import com.quarefen.heartratemonitor.data.model.ErrorData
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

/**
 * Restart lambda that recomposes one of several screens, selected by [type].
 */
class ScreenContentLambda(
    private val p0: Any?,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val p4: Any?,
    private val changed: Int,
    private val type: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming flags argument is ignored. Each branch passes the stored changed value, with
     * its lowest bit set and run through updateChangedFlags.
     */
    override fun invoke(composer: Composer, int: Int) {
        // Any type outside 0 to 4, including negative values, falls through to ActionDialog.
        when (type) {
            // Change-password and sign-up take the same kinds of arguments in a different order:
            // the save callback comes first here but second for sign-up.
            3 -> changepassword.ChangePasswordContent(
                p0 as (Any?, Any?, Any?) -> Unit,
                p1 as () -> Unit,
                p2 as () -> Unit,
                p3 as () -> Unit,
                p4 as ErrorData?,
                composer,
                updateChangedFlags(changed or 1)
            )
            2 -> app.hydration.GoalLambda.SignUpContent(
                p0 as () -> Unit,
                p1 as (Any?, Any?) -> Unit,
                p2 as () -> Unit,
                p3 as () -> Unit,
                p4 as ErrorData?,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Here p0 is a nullable Int and p1 is a List, cast without checking element types.
            1 -> android.support.v4.media.session.h_2.n(
                p0 as Int?,
                p1 as List<*>,
                p2 as (Any?) -> Unit,
                p3 as () -> Unit,
                p4 as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Type 0 receives the same camera dependencies that CameraPreviewFactory and
            // CameraBinder use.
            0 -> app.heartrate.CameraPreview(
                p0 as Context,
                p1 as LifecycleOwner,
                p2 as ListenableFuture<ProcessCameraProvider>,
                p3 as ExecutorService,
                p4 as MeasureViewModel,
                composer,
                updateChangedFlags(changed or 1)
            )
            // The three nullable String arguments are passed on unchanged.
            4 -> app.measure.MeasureContent(
                p0 as () -> Unit,
                p1 as Int?,
                p2 as String?,
                p3 as String?,
                p4 as String?,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> 
                app.dialog.ActionDialog(
                    p0 as MutableState<Boolean>,
                    p1 as MutableIntState,
                    p2 as MutableIntState,
                    p3 as () -> Unit,
                    p4 as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1)
                )
        }
    }
}
