// Stand-in for Firebase Remote Config's fetch-result step (renamed q7.d0_2): drops the fetch response.
package q7

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class d0_2(kind: Int) : SuccessContinuation<Any?, Void?> {
    override fun then(result: Any?): Task<Void?> = Tasks.forResult(null)
}
