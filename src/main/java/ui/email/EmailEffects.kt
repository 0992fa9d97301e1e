/*
 * Suspends while handing each effect from the email view model's flow to an EffectHandler built on
 * a Navigator and the context.
 */
package ui.email

import android.content.Context
import app.navigation.ItemsSource
import app.settings.EffectHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectEmailEffects(
    viewModel: EmailViewModel,
    nav: ItemsSource,
    context: Context
) {
    viewModel.effectFlow.collect(EffectHandler(app.navigation.Navigator(nav), context, 2))
}
