package de

import app.dailycontent.StateLambda
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.User
import kotlin.jvm.internal.Ref

class HydrationAnalyticsLogger(
    val viewModel: HydrationViewModel,
    val holder: Ref.ObjectRef<Any?>,
    val user: User,
    val hydration: Hydration,
) {
    /**
     * holder is a mutable reference box, so StateLambda works on the same current value as this
     * caller.
     */
    fun run() {
        viewModel.analytics(
            StateLambda(holder, user, hydration, 1),
        )
    }
}
