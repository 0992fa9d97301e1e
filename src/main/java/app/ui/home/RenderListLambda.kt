/*
 * A two-argument render block that, when invoked with a composer, draws items through one of
 * several list composables chosen by kind, passing callback as that composable's click or event
 * handler. The two constructors take the same values with items and callback in swapped order, and
 * both fill every field, so callers may pass either first.
 */
package app.ui.home

import android.support.v4.media.session.h_2
import app.heartrate.screen.EventHandler
import app.screens2.BaseDecoder
import app.screens2.ScreenComposables
import app.settings.ForwardingLambda
import app.ui.AppUtils
import y1.d_2
import y1.q_2

class RenderListLambda : Function2<q_2, Int, Unit> {
    // Selects which list composable this lambda renders.
    @JvmField
    val kind: Int

    @JvmField
    val items: List<*>

    @JvmField
    val callback: Function1<*, *>

    @JvmField
    val changed: Int

    constructor(items: List<*>, callback: Function1<*, *>, changed: Int, kind: Int) {
        this.kind = kind
        this.items = items
        this.callback = callback
        this.changed = changed
    }

    constructor(callback: Function1<*, *>, items: List<*>, changed: Int, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.items = items
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: q_2, flags: Int) {
        when (kind) {
            // Each branch casts callback to the type its composable expects, so a mismatched kind
            // and callback fails with ClassCastException at render time. changed or 1 always sets
            // the lowest bit; for example changed 6 becomes 7 before it is passed on.
            0 -> h_2.a(items, callback as WorkoutClickListener, composer, d_2.Y(changed or 1))
            1 -> AppUtils.ContentList(items, callback as EventHandler, composer, d_2.Y(changed or 1))
            // DailyInsights takes the derived flags first and receives callback without a cast.
            2 -> AppUtils.DailyInsights(d_2.Y(changed or 1), items, callback, composer)
            // Kinds 3 and 4 make identical calls; the List<String> cast is unchecked, so a
            // non-String element fails only when it is read.
            3 -> BaseDecoder.ResourcesList(d_2.Y(changed or 1), items as List<String>, callback as (String) -> Unit, composer)
            4 -> BaseDecoder.ResourcesList(d_2.Y(changed or 1), items as List<String>, callback as (String) -> Unit, composer)
            else -> ScreenComposables.manual__renderItemColumn(items, callback as ForwardingLambda, composer, d_2.Y(changed or 1))
        }
    }
}
