package af

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.c_2

/**
 * The store review request's completion (kind 12 of a merged listener): with the review details the
 * review flow is launched on the activity and the sheet closes when it ends; a failed request closes it at once.
 */
class i_2(private val manager: c_2, private val context: Context, private val onClose: Function0<*>, private val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val activity = context as? Activity
        if (task.isSuccessful && activity != null) {
            manager.launchReviewFlow(activity, task.result as ReviewInfo).addOnCompleteListener { onClose.invoke() }
        } else {
            onClose.invoke()
        }
    }
}
