/*
 * Renders one lazy-list item, reading its inputs from untyped fields that each mode casts
 * differently. Modes 0 and 1 draw a selectable option row from a ContentUi list and, on click,
 * store the row's index in the shared int state through SelectIndexAction; mode 1 only adds an 80
 * dp full-width modifier. Other modes show a navigation back-stack entry inside that entry's
 * owners, with the options field serving as the SaveableStateHolder.
 */
package app.heartrate.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.layout.l0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.ui.AppUtils
import com.quarefen.heartratemonitor.data.model.Gender
import id.ContentUi
import kotlin.Unit
import kotlin.jvm.functions.Function4

class OptionItemContent(private val options: Any?,
                        private val gender : Any?,
                        private val selectedOption: State<*>,
                        private val mode: Int
) : Function4<Any?, Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        item: Any?,
        composer: Composer,
        changed: Int
    ) = AppUtils.composed(composer, changed) {
when (mode) {
    0 -> {
                val i = item as Int
                val optionList = (options as List<ContentUi>)[i]
                // Gender type 1 takes image; any other type, and a null gender, take imageFemale.
                val icon = if ((gender as Gender?)?.type == 1)  optionList.image else  optionList.imageFemale
                // Text falls back from title to the titleRes string to an empty string.
                val optionText = optionList.title ?: optionList.titleRes?.let { stringResource(it) } ?: ""
                val state = selectedOption as ParcelableSnapshotMutableIntState
                // Ids are compared with the stored index plus one, so after a tap on row 2 the
                // state holds 2 and the row whose id is 3 is highlighted.
                val isSelected = optionList.id == state.intValue + 1
                // Remembered per index, so the action survives recomposition and is rebuilt only
                // when the row's index changes.
                val onClick = remember(i) { SelectIndexAction(i, state, 0) }
                SelectableOption(title = optionText, isSelected = isSelected, icon = icon, onClick = onClick)
                Spacer(modifier = Modifier.height(12.dp))
    }
    1 ->{
                val i = item as Int
                val optionList = (options as List<ContentUi>)[i]
                val modifier = Modifier.height(80.dp).fillMaxWidth()
                val icon = if ((gender as Gender?)?.type == 1)  optionList.image else  optionList.imageFemale
                val optionText = optionList.title ?: optionList.titleRes?.let { stringResource(it) } ?: ""
                val state = selectedOption as ParcelableSnapshotMutableIntState
                val isSelected = optionList.id == state.intValue + 1
                val onClick = remember(i) { SelectIndexAction(i, state, 1) }
                SelectableOption(
                    title = optionText,
                    isSelected = isSelected,
                    modifier = modifier,
                    icon = icon,
                    onClick = onClick
                )
                Spacer(modifier = Modifier.height(12.dp))
    }
    else -> {
        // In this mode gender is a Boolean flag, selectedOption holds a list of entries and scope
        // must be an AnimatedContentScope.
        val target = item as NavBackStackEntry?
        var entry = target
        // Unless the flag is set, use the last visible entry equal to the target
        if (!(gender as MutableState<Boolean>).value) {
            entry = (selectedOption.value as List<NavBackStackEntry>).lastOrNull { target == it }
        }
        // When the flag is false and no listed entry equals the target, nothing is drawn.
        if (entry != null) {
            val content = rememberComposableLambda(-1263531443, true, l0_2(5, entry, scope as AnimatedContentScope))
            // LocalOwnersProvider gives the content the entry's lifecycle, view model store and
            // saved state, keeping saveable state in the holder.
            entry.LocalOwnersProvider(options as SaveableStateHolder, content as @Composable () -> Unit)
        }
    }
}
    }


}
