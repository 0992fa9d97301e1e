/*
 * Feeds each settings effect from the view model's flow into an EffectHandler in mode 0, which
 * acts on it.
 */
package app.settings

import android.content.Context
import app.navigation.Navigator

class EffectCollector(
    private val viewModel: SettingsViewModel,
    private val navigator: Navigator,
    private val context: Context,
) {

    suspend fun collectEffects() {
        val effectFlow = viewModel.effectFlow
        effectFlow.collect(EffectHandler(navigator, context, 0))
    }
}
