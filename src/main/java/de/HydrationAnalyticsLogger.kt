/*
 * Wraps one state update: run() builds a StateLambda from the holder, user and hydration with mode
 * 1, and passes it to the view model's setState as a HydrationState transformer.
 */
package de

import app.dailycontent.StateLambda
import app.hydration.HydrationState
import app.hydration.HydrationViewModel
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.User
import kotlin.jvm.internal.Ref

internal class HydrationAnalyticsLogger(
    val viewModel: HydrationViewModel,
    val holder: Ref.ObjectRef<Any?>,
    val user: User,
    val hydration: Hydration,
) {
    fun run() {
        viewModel.setState(
            StateLambda(holder, user, hydration, 1) as HydrationState.() -> HydrationState,
        )
    }
}
