// Stands in for Play Core's request cleanup under its renamed name: once a review request completes it leaves the connection's pending set.
package ua

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.f_2

class d_2(private val kind: Int, private val connection: f_2.Connection, private val source: TaskCompletionSource<*>) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        synchronized(connection.f) { connection.e.remove(source) }
    }
}
