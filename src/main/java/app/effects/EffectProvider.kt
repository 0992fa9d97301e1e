package app.effects

import app.mvi.Listener
import app.profile.OpenAchievements
import app.profile.OpenHydration
import app.profile.OpenPreferences
import app.profile.OpenWeight
import app.profile.ProfileAccountSettings
import app.profile.ProfileClose

class EffectProvider(private val index: Int) : () -> Listener {
    override fun invoke(): Listener = when (index) {
        24 -> ProfileClose
        25 -> ProfileAccountSettings
        26 -> OpenAchievements
        27 -> OpenWeight
        28 -> OpenPreferences
        else -> OpenHydration
    }
}
