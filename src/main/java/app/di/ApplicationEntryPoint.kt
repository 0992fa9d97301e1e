/*
 * Declares a single injection method that receives the HeartRateApp instance.
 */
package app.di

import com.quarefen.heartratemonitor.HeartRateApp

interface ApplicationEntryPoint {
    fun injectHeartRateApp(app: HeartRateApp)
}
