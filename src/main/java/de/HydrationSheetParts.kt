package de

import androidx.compose.foundation.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.painterResource
import app.di.DrawableIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias HydrationUiModel = app.hydration.HydrationUiModel

/** The hydration top bar's trailing icon (ScreenSlotLambda slot 1): its history, as ComposeScreens' HydrationTopBar shows. */
object HydrationTopBarIcons {
    val action: @Composable () -> Unit = { Image(painterResource(DrawableIds.ic_history), null) }
}

/**
 * The amount sheet's button (HydrationSheetContent mode 0): hands on the picked amount, whole
 * part plus tenths, then hides the sheet through SheetUseCaseRunner and closes it once hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetActionLauncher(
    val amount: MutableIntState,
    val fraction: MutableIntState,
    val onChange: Function1<*, *>,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onClose: () -> Unit,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChange as (Double) -> Unit)(amount.intValue + fraction.intValue / 10.0)
        hideSheet(scope, sheetState, onClose)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun hideSheet(scope: CoroutineScope, sheetState: SheetState, onClose: () -> Unit) {
    scope.launch { SheetUseCaseRunner(sheetState).run() }.invokeOnCompletion { if (!sheetState.isVisible) onClose() }
}
