package app.feedback

import android.content.Context

import app.navigation.Navigator
import app.settings.EffectHandler

import f9.s_2

import kotlinx.coroutines.CoroutineScope as h0_2

// Collects the view model's effects and hands each one to the effect handler.
internal fun collectEffects(
    viewModel: SubscriptionViewModel,
    navigator: s_2,
    context: Context
): suspend h0_2.() -> Unit = {
    viewModel.effectFlow.collect(EffectHandler(Navigator(navigator), context, 1))
}
