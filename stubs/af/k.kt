// Stand-in for Firebase Remote Config's fetch step (renamed af.k): no server here, so a fetch yields no values.
package af

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import xh.f_2
import xh.h_2

class k(private val handler: h_2, private val minimumFetchInterval: Long, private val headers: Map<String, String>) : Continuation<f_2?, Task<f_2>> {
    override fun then(task: Task<f_2?>): Task<f_2> {
        handler.h.a.edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply()
        return handler.f.d(f_2(JSONObject()))
    }
}
