package app.ui7

// InsightsLambda's kinds 4 to 6, moved here unchanged with their constructors: kind 4 a Material 3 internal
// layout call, kinds 5 and 6 the content of Transition.AnimatedContent and AnimatedVisibility (their callers
// are library copies too). Kinds 1 to 3 are in InsightsLambdaScaffoldCopies.kt. Nothing in the app builds
// them; this file stays in build-excluded.txt.

import lambdas.n2_2
import app.di.DrawableIds
import app.di.StringIds
import app.ui3.AppColors
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import g1.g1_2
import kotlin.jvm.internal.Lambda
import app.compose.ui.e7_2
import app.compose.ui.f7_2
import app.compose.ui.f9_2
import app.compose.ui.g7_2
import app.compose.ui.h9_2
import app.compose.ui.i8

class InsightsLambdaLibraryCopies : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    private var modifier: Any? = null
    private var content: Any? = null
    private var onAction: Any? = null
    private var flags: Int = 0
    private var state: Any? = null
    private var callback: Any? = null
    private var slot: Any? = null
    private var kind: Int = 0

    constructor(
        content: n2_2,
        modifier: k2.o_2,
        onAction: Function1<*, *>,
        state: k2.c_2,
        callback: Function1<*, *>,
        slot: g2.a_2,
        flags: Int
    ) : super(2) {
        this.kind = 5
        this.content = content
        this.modifier = modifier
        this.onAction = onAction
        this.state = state
        this.callback = callback
        this.slot = slot
        this.flags = flags
    }

    /**
     * Kind 6 is served by the else branch of invoke, which also catches any kind outside 0 to 5.
     */
    constructor(
        content: n2_2,
        onAction: Function1<*, *>,
        modifier: k2.o_2,
        state: z0.h0_2,
        callback: z0.i0_2,
        slot: g2.a_2,
        flags: Int
    ) : super(2) {
        this.kind = 6
        this.content = content
        this.onAction = onAction
        this.modifier = modifier
        this.state = state
        this.callback = callback
        this.slot = slot
        this.flags = flags
    }

    /**
     * The parameter order here differs from the field order: flags comes fourth and kind comes
     * last. Kind 3 relies on this order when it builds the body lambda.
     */
    constructor(
        modifier: k2.o_2,
        content: h9_2,
        onAction: i8,
        state: h3.m0_2,
        callback: m1.e_2,
        slot: m1.e_2,
        flags: Int
    ) : super(2) {
        // Kind 4 forwards its fields to f9_2.f.
        this.kind = 4
        this.modifier = modifier
        this.content = content
        this.onAction = onAction
        this.state = state
        this.callback = callback
        this.slot = slot
        this.flags = flags
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            4 -> {
                val composer = p1 as y1.q_2
                // Bit 0 is forced on before the call to y1.d_2.Y, so flags 6 becomes 7 and flags 7
                // stays 7.
                val updatedFlags = y1.d_2.Y(flags or 1)
                f9_2.f(
                    modifier as k2.o_2,
                    content as h9_2,
                    onAction as i8,
                    state as h3.m0_2,
                    callback as m1.e_2,
                    slot as m1.e_2,
                    composer,
                    updatedFlags
                )
                Unit
            }

            5 -> {
                val composer = p1 as y1.q_2
                val updatedFlags = y1.d_2.Y(flags or 1)
                r1.y_2.a(
                    content as n2_2,
                    modifier as k2.o_2,
                    onAction as Function1<*, *>,
                    state as k2.c_2,
                    callback as Function1<*, *>,
                    slot as g2.a_2,
                    composer,
                    updatedFlags
                )
                Unit
            }

            else -> {
                val composer = p1 as y1.q_2
                // This branch is also taken for any kind other than 0 to 5.
                val updatedFlags = y1.d_2.Y(flags or 1)
                androidx.compose.animation.a_2.e(
                    content as n2_2,
                    onAction as Function1<*, *>,
                    modifier as k2.o_2,
                    state as z0.h0_2,
                    callback as z0.i0_2,
                    slot as g2.a_2,
                    composer,
                    updatedFlags
                )
                Unit
            }
        }
    }
}
