/*
 * Injects the main activity once its context is available; target must be both a Hilt_MainActivity
 * and a MainActivity, or the casts throw.
 */
package androidx.appcompat.app

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.di.ActivityEntryPoint
import com.quarefen.heartratemonitor.Hilt_MainActivity
import com.quarefen.heartratemonitor.MainActivity

/** Kind 1 injects the activity once its context is available. */
class j_2(private val target: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val activity = target as Hilt_MainActivity
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips injection.
            activity.injected = true
            (activity.generatedComponent() as ActivityEntryPoint).injectMainActivity(activity as MainActivity)
        }
    }
}
