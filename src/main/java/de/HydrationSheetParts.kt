package de

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.di.DrawableIds

typealias HydrationUiModel = app.hydration.HydrationUiModel

/** The hydration top bar's trailing icon (ScreenSlotLambda slot 1): its history, as ComposeScreens' HydrationTopBar shows. */
object HydrationTopBarIcons {
    val action: @Composable () -> Unit = { Image(painterResource(DrawableIds.ic_history), null) }
}
