// Stands in for Play's in-app review (Play Core, a host service) under its renamed names: the Play Store answers at once with a ReviewInfo and the review flow completes with no dialog; reviewFlowsLaunched counts the flows asked for.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.atomic.AtomicInteger

/** The review details the Play Store hands back. */
class ReviewInfo

/** The review manager: [a] its service. */
class c_2(@JvmField val a: f_2) {
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> {
        reviewFlowsLaunched++
        return Tasks.forResult(null)
    }

    companion object {
        @JvmStatic
        var reviewFlowsLaunched = 0
    }
}

/** The review service: [b] the package asking, [a] the connection to the Play Store. */
class f_2(context: Context) {
    @JvmField val b: String = context.packageName

    @JvmField val a: Connection? = Connection()

    /** The connection: [f] its lock, [e] the pending requests, [k] the requests made, [b] its logger, [a] its handler. */
    class Connection {
        @JvmField val f = Any()
        @JvmField val e = HashSet<TaskCompletionSource<*>>()
        @JvmField val k = AtomicInteger()
        @JvmField val b = Logger("ReviewService")
        private val handler = Handler(Looper.getMainLooper())

        fun a(): Handler = handler
    }

    /** Play Core's logger: [a] its tag. */
    class Logger(@JvmField val a: String) {
        fun a(message: String, args: Array<Any?>) = android.util.Log.i("PlayCore", String.format(message, *args))
    }

    companion object {
        @JvmField
        val c = Logger("ReviewService")
    }
}

/** A review request step: kind 1 runs the request [c] on the connection, kind 0 is the Play Store answering [b]. */
class d_2(@JvmField val a: Any, @JvmField val b: TaskCompletionSource<Any?>, @JvmField val c: Any, @JvmField val d: Int) : Runnable {
    override fun run() {
        if (d == 1) (c as Runnable).run() else b.trySetResult(ReviewInfo())
    }
}

/** A review error carrying its status. */
class a_2(val status: com.google.android.gms.common.api.Status) : Exception(status.statusMessage)
