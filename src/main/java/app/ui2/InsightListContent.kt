/*
 * Renders one lazy item, choosing by caseIndex which element type items holds and which card and
 * click object draw it. Every case follows the same steps: fold the scope and index change checks
 * into a dirty mask, and skip when the mask and composer allow. Otherwise it casts items[index]
 * and emits a card inside a replace group. Cases 0 to 3 take a LazyItemScope and the last takes an
 * i1.n_2. Only case 2 remembers its click object; the others build a new one on each composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.ui.InsightCards
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b3.InfoCards
import app.ui3.AppColors
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import app.ui.common.MeasureItems
import app.ui.home.HttpCallContinuation
import app.ui.home.MetricClickCallback
import app.workout.ui.WorkoutUiModel as MetricItem
import app.workout.ui.WorkoutExerciseUiModel as StepItem
import app.workout2.StepClickCallback
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import app.ui7.InsightClickAction
import app.compose.ui.j9
import app.compose.ui.k9_2
import app.measure.MeasureData2

/**
 * Every case shares items and onItemClick. An index out of range throws IndexOutOfBoundsException,
 * and an element or callback of the wrong type throws ClassCastException. Lambda(4) declares arity
 * four, matching the Function4 invoke.
 */
class InsightListContent(
    val caseIndex: Int,
    val items: List<*>,
    val onItemClick: Function1<*, *>,
) : Lambda<Unit>(4), Function4<Any, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) {
                    // If the caller left the scope bits (mask 6) empty, composer.changed decides:
                    // 4 when the scope differs from the last composition, 2 when it is equal.
                    dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    // The index bits work the same way, using 32 for changed and 16 for unchanged.
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // With changed = 0 and nothing changed, dirty = 2 or 16 = 18, and 18 and 0x93 is
                // 18, not 146, so the item is composed. Skipping also needs the caller's 0x80 bit,
                // giving 0x92 = 146.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as MeasureData2
                    composer.startReplaceGroup(-1403654835)
                    // MeasureClickAction is built fresh on each composition, capturing onItemClick
                    // as a MeasureClickCallback and this item.
                    MeasureItems.MeasureItem(
                        false,
                        item,
                        MeasureClickAction(0, onItemClick as MeasureClickCallback, item),
                        composer,
                        0x46,
                    )
                    composer.endReplaceGroup()
                }
            }

            1 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This uses the same dirty and skip checks as case 0. The click object pairs
                    // MetricClickCallback with the item under HttpCallContinuation variant 0.
                    val metric = items[index] as MetricItem
                    composer.startReplaceGroup(-1398319769)
                    InfoCards.MetricCard(
                        metric,
                        HttpCallContinuation(0, onItemClick as MetricClickCallback, metric),
                        composer,
                        0x8,
                    )
                    composer.endReplaceGroup()
                }
            }

            2 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val step = items[index] as StepItem
                    composer.startReplaceGroup(-349273154)
                    // The inner group wraps only the remember. The outer group encloses the card
                    // and the spacer call, so they are replaced together.
                    composer.startReplaceGroup(1097114078)
                    val callback = onItemClick
                    // The non-short-circuit or keeps both slot reads, so later slots stay aligned.
                    val invalid = composer.changed(callback) or composer.changed(step)
                    var stepClick = composer.rememberedValue()
                    // The object is rebuilt on first composition or when callback or step changed.
                    // Variant 1 of HttpCallContinuation pairs StepClickCallback with the step.
                    if (invalid || stepClick == Composer.Empty) {
                        stepClick = HttpCallContinuation(1, callback as StepClickCallback, step)
                        composer.updateRememberedValue(stepClick)
                    }
                    val onStepClick = stepClick as Function1<*, *>
                    composer.endReplaceGroup()
                    InfoCards.StepCard(step, false, onStepClick, composer, 0, 0x2)
                    // After each step card, g1.c_2.a runs with c_2.e(Modifier, 8f).
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.e(Modifier, 8f), composer)
                    composer.endReplaceGroup()
                }
            }

            3 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val insight = items[index] as InsightUiModel
                    composer.startReplaceGroup(2135007713)
                    // The size is fixed by c_2.n(Modifier, 128f, 160f). The style starts from the
                    // k9_2.a local's m with AppColors.insightText, and 0L sits in the third
                    // position.
                    InsightCards.InsightCard(
                        androidx.compose.foundation.layout.c_2.n(Modifier, 128f, 160f),
                        s3.j0_2.a(
                            (composer.consume(k9_2.a) as j9).m, AppColors.insightText, 0L, null, null, 0L, null,
                            0, 0L, null, null, 16777214,
                        ),
                        insight,
                        InsightClickAction(onItemClick as (InsightUiModel) -> Unit, insight, 0),
                        composer,
                        0x200,
                    )
                    composer.endReplaceGroup()
                }
            }

            else -> {
                // In this grid variant the scope is an i1.n_2, not a LazyItemScope. onItemClick
                // must take the clicked insight.
                val gridScope = scope as i1.n_2
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(gridScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val insight = items[index] as InsightUiModel
                    composer.startReplaceGroup(-920752929)
                    // Here c_2.d(Modifier, 1.0f) is wrapped by c_2.e with 220f, unlike case 3's
                    // fixed pair of values.
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                        220f,
                    )
                    val baseStyle = (composer.consume(k9_2.a) as j9).m
                    // getSp(18) fills the third style argument, where case 3 passes 0L.
                    val fontSize = InsightCards.getSp(18)
                    InsightCards.InsightCard(
                        cardModifier,
                        s3.j0_2.a(
                            baseStyle, AppColors.insightText, fontSize, null, null, 0L, null, 0, 0L, null, null,
                            16777212,
                        ),
                        insight,
                        InsightClickAction(onItemClick as (InsightUiModel) -> Unit, insight, 1),
                        composer,
                        0x206,
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
