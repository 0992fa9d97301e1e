/*
 * Collects the owner's effect flow with a kind-0 NavigationHandler, so each value the flow emits
 * goes to emit; the call suspends while collection runs.
 */
package app.heartrate.screen

import f9.s_2
import kotlinx.coroutines.CoroutineScope

class CollectNavigationEvents(
    private val owner: VelviTorViewModel,
    private val navigator: s_2,
) {

    public final suspend fun invoke(
        scope: CoroutineScope,
    ): Unit {
        val effectFlow = this.owner.effectFlow
        this.navigator.let {
            val collectionActor = NavigationHandler(it, 0)
            effectFlow.collect(collectionActor)
        }
    }
}
