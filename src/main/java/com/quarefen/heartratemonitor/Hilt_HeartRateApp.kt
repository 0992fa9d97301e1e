/*
 * Builds the app-wide component lazily on first use. It injects the application once in onCreate,
 * before the platform's onCreate runs.
 */
package com.quarefen.heartratemonitor

import android.app.Application
import app.di.AppComponent
import app.di.ApplicationEntryPoint
import components.HiltAppComponentSource

abstract class Hilt_HeartRateApp : Application(), HiltAppComponentSource {
    private var injected = false

    private val component by lazy { AppComponent(xi.a_2(this)) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        // The flag keeps a repeated onCreate from injecting a second time.
        if (!injected) {
            injected = true
            (generatedComponent() as ApplicationEntryPoint).injectHeartRateApp(this as HeartRateApp)
        }
        super.onCreate()
    }
}
