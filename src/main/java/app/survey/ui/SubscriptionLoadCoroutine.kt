package app.survey.ui

import app.navigation.ItemsSource
import app.heartrate.screen.NavigationHandler

class SubscriptionLoadCoroutine(val owner: SubscriptionEventHandler, val source: ItemsSource) {

    suspend fun load() : Unit = owner.effectFlow.collect(NavigationHandler(source, 21))
}
