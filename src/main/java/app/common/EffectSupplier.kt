package app.common

import app.profile.SingletonProvider
import app.settings.AppComponent

/** The settings' effects: the first commit's SingletonProvider (kinds 22 to 25) under the name SettingsViewModel calls. */
class EffectSupplier(private val index: Int) : () -> AppComponent {
    override fun invoke(): AppComponent = SingletonProvider(index).invoke() as AppComponent
}
