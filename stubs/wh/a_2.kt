// Stand-in for Firebase Remote Config's activate step (renamed wh.a_2): the fetched config becomes the active one.
package wh

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class a_2(private val config: FirebaseRemoteConfig) : SuccessContinuation<Any?, Boolean> {
    override fun then(result: Any?): Task<Boolean> {
        val fetched = config.g.f.c() ?: return Tasks.forResult(false)
        config.h.c.d(fetched)
        config.g.f.clear()
        return Tasks.forResult(true)
    }
}
