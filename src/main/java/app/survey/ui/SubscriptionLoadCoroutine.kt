package app.survey.ui

import app.data.ItemsSource
import app.heartrate.screen.MeasureDataRepository

class SubscriptionLoadCoroutine(val owner: SubscriptionEventHandler, val source: ItemsSource) {

    suspend fun load() : Unit = owner.effectFlow.collect(MeasureDataRepository(source, 21))
}
