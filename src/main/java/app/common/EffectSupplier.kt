package app.common

import app.settings.AppComponent
import app.settings.ManageSubscriptionEffect
import app.settings.OpenUrlEffect
import app.settings.SettingsBack
import java.net.URLEncoder

class EffectSupplier(private val index: Int) : () -> AppComponent {
    override fun invoke(): AppComponent = when (index) {
        22 -> SettingsBack
        23 -> OpenUrlEffect(URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8"))
        24 -> OpenUrlEffect(URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8"))
        else -> ManageSubscriptionEffect
    }
}
