/*
 * Renders one of five composable bodies picked by i, with content carrying that body's input, so i
 * and content must agree or the cast in the chosen case throws. Case 0 shows an error dialog for
 * the current route, case 1 an action label, and case 2 a workout card built from hand-assembled
 * column and row nodes. Case 3 runs a stored composable lambda, and any other i shows a date
 * picker. Cases 1, 2 and the default skip to the group end when p3 reports unchanged inputs and
 * the composer may skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.navigation

import android.support.v4.media.session.h_2
import app.compose.ui.c8_2
import app.compose.ui.DatePickers
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import g1.c_2.a as Spacer
import g1.v_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import g1.y0_2.a as rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DatePickerState
import app.compose.ui.k9_2.a as LocalTypography
import app.compose.ui.j9 as Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import a.a_2.Y as painterResource
import android.support.v4.media.session.h_2.b0 as stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.actions.ActionItem
import app.logging.AppLogging
import app.theme.AppColors
import app.ui.compose2.UiHelpers
import app.ui6.StrokeDrawBehind
import app.workout.ui.WorkoutUiModel
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.ErrorData
import kotlinx.serialization.json.Json

class ScreenContent(
    val content: Any, val i: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(p1: Any, composer: Composer, p3: Int) {
        when (i) {
            0 -> {
                val navController = content as NavHostController
                // Reads the error argument of the entry on top of the back stack; with no entry,
                // no arguments or no error key the value is null and nothing is drawn.
                val errorEncoded = navController.currentBackStackEntry?.arguments?.getString("error")
                AppLogging.logger.log()
                if (errorEncoded != null) {
                    // The argument holds ErrorData as JSON text; malformed or mismatched text
                    // makes decodeFromString throw during composition instead of showing a dialog.
                    val errorData = Json.decodeFromString(ErrorData.serializer(), errorEncoded)
                    // Dismissing the dialog pops the current destination through navigateUp, so
                    // the dialog lasts as long as its route.
                    UiHelpers.ErrorDialog({ navController.navigateUp() }, errorData, composer = composer, changed = 0)
                }
            }

            1 -> {
                // On a recomposition where nothing changed, the earlier label is kept rather than
                // resolved and drawn again.
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textColor = AppColors.primaryText
                    val label = stringResource((content as ActionItem).labelRes, composer)
                    // Copies the h style of the Typography that LocalTypography provides at this
                    // point in the tree.
                    val style = (composer.consume(LocalTypography) as Typography).h.copy()
                    c8_2.b(label, null, textColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 2, false, 1, 0, null, style, composer, 384, 3120, 54778)
                }
            }

            2 -> {
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.fillMaxWidth(1f).background(Color.Transparent, RectangleShape)
                    val shadowColor = AppColors.secondaryText
                    // Card with a shadow drawn under its bottom edge
                    val shadowedModifier = cardModifier
                        .then(Modifier.drawBehind(StrokeDrawBehind(1.dp, Color(shadowColor.toULong()))))
                        .padding(vertical = 24.dp)

                    // Column node
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node is started, then written into it below.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(shadowedModifier)
                    val factory = ComposeUiNode.Constructor
                    // The result of this check is reused for the row node, so invalidApplier is
                    // reached before either node is opened.
                    val hasUiApplier = composer.applier is Applier<*>
                    if (!hasUiApplier) {
                        invalidApplier()
                    }
                    // Each startReusableNode opens a group that needs a matching endNode; both are
                    // closed at the end of this case, row first.
                    composer.startReusableNode()
                    // A new ComposeUiNode is created only on first insertion; on recomposition the
                    // existing node is reused and only its properties are written again.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only when inserting or when it differs from the
                    // remembered value, which avoids a redundant node update on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                    // The title sits inside the column, padded 16 dp on all sides and styled with
                    // Typography f recolored to the primary text color.
                    val workout = content as WorkoutUiModel
                    val title = workout.title
                    val padding = 16.dp
                    val titleModifier = Modifier.padding(padding)
                    val typographyLocal = LocalTypography
                    c8_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).f.copy(color = Color(AppColors.primaryText.toULong())), composer, 48, 0, 65532)

                    // Row node
                    val rowModifier = Modifier.padding(horizontal = padding)
                    // Centers the clock icon, the 8 dp spacer and the duration text on one line.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    if (!hasUiApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

                    h_2.c(painterResource(R.drawable.ic_workouts_clock, composer, 0), null, null, null, null, 0f, null, composer, 56, 124)
                    Spacer(Modifier.width(8.dp), composer)
                    // Whole seconds are split into minutes and a remainder, each zero-padded to
                    // two digits: 125 gives 2 and 5, shown as 02:05. Minutes are not capped, so
                    // 3725 shows 62:05.
                    val duration = workout.totalDurationSec
                    val minutes = duration / 60
                    val seconds = duration % 60
                    c8_2.b(String.format("%02d:%02d", minutes, seconds), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).h.copy(color = Color(shadowColor.toULong())), composer, 0, 0, 65534)
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                }
            }

            3 -> {
                // content must be a composable lambda that takes a Composer and a change mask; it
                // is invoked with a mask of 0.
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
            }

            else -> {
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // content must be a DatePickerState; the picker reads and updates its
                    // selection through that shared state.
                    DatePickers.DatePicker(content as DatePickerState, false, composer, 0)
                }
            }
        }
    }
}
