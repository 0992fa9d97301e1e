// Stand-in for Firebase Remote Config's set-settings task (renamed com.airbnb.lottie.e_2): stores the settings.
package com.airbnb.lottie

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Callable

class e_2(kind: Int, private val config: FirebaseRemoteConfig, private val settings: dl.e_2) : Callable<Void?> {
    override fun call(): Void? {
        config.g.h.a.edit().putLong("fetch_timeout_in_seconds", settings.a)
            .putLong("minimum_fetch_interval_in_seconds", settings.b).commit()
        return null
    }
}
