/*
 * A suspend function object that, when started in a coroutine scope, collects the owner's
 * effectFlow with a NavigationHandler built from the given source and the value 21.
 */
package app.survey.ui

import app.navigation.ItemsSource
import app.heartrate.screen.NavigationHandler
import kotlinx.coroutines.CoroutineScope

class SubscriptionLoadCoroutine(val owner: SubscriptionEventHandler, val source: ItemsSource) : suspend (CoroutineScope) -> Unit {

    constructor(owner: SubscriptionEventHandler, source: ItemsSource, continuation: Any?) : this(owner, source)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Returns only when collection of effectFlow ends or the coroutine is cancelled.
     */
    suspend fun load() : Unit = owner.effectFlow.collect(NavigationHandler(source, 21))
}
