/*
 * Main activity that installs the splash screen, keeps it up while a callback asks, then runs the
 * superclass setup, enables edge-to-edge drawing and sets its Compose root content.
 */
package com.quarefen.heartratemonitor

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.di.ActivityContentLambda
import listeners.SamCallback

class MainActivity : Hilt_MainActivity() {

    @JvmField
    var edgeToEdgeEnabled = false

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // The splash screen API requires installation before super.onCreate, which must come
        // before setContent.
        val splashScreen = installSplashScreen()

        // The splash stays visible for as long as this condition returns true.
        splashScreen.setKeepOnScreenCondition(SamCallback(this, 3))

        super.onCreate(
            savedInstanceState
        )

        enableEdgeToEdge()

        // Root composable content of the activity
        setContent(
            content = composableLambdaInstance(
                1972222545,
                true,
                g2.b_2.wrap(ActivityContentLambda(this, 2)),
            ) as @Composable () -> Unit
        )
    }
}
