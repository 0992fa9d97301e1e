/*
 * Shows one achievement in a modal bottom sheet inside a Compose restart group. A launched effect
 * opens the sheet after it first composes. A drag or outside tap closes it with the item. The
 * sheet body receives the scope and sheet state so it can animate the sheet shut.
 */
package app.ui.compose2

import achievements.AchievementItemModel
import achievements.DismissLambda
import achievements.ShowSheetCoroutine
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.AppUtils
import app.ui.home.WorkoutContentLambda

/** The unlocked achievement in the first commit's sheet (WorkoutContentLambda kind 2), shown by ShowSheetCoroutine; its button hides the sheet and closes it with the item. */
@OptIn(ExperimentalMaterial3Api::class)
fun AchievementSheet(item: AchievementItemModel, onClose: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1405573010)
    AppUtils.composed(composer, changed) {
        // Keying on the item gives each new achievement fresh sheet state and a fresh scope
        // instead of reusing the previous one's.
        key(item) {
            val sheetState = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            LaunchedEffect(Unit) { ShowSheetCoroutine(sheetState)(this) }
            ModalBottomSheet(onDismissRequest = { onClose(item) }, sheetState = sheetState) {
                g2.a_2(1292447618, WorkoutContentLambda(item, scope, sheetState, onClose, 2), true)(this, currentComposer, 0)
            }
        }
    }
    // endRestartGroup returns null when nothing needs restarting. Otherwise DismissLambda, built
    // from the same arguments, becomes the restart scope.
    composer.endRestartGroup()?.updateScope(DismissLambda(item, onClose, changed, 0))
}
