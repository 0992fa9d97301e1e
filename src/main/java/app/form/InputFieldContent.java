/*
 * Composable content lambda that draws one of four things by kind, all reading the same
 * MutableState. Kind 0 shows a visible or hidden password icon from a Boolean state. Kinds 1 and 2
 * hand a cached StateToggleLambda built over the state to k4_2.f or k4_2.h, and kind 1 nests a
 * kind 0 instance as that call's content. Any other kind draws a clickable clear icon while the
 * CharSequence state is non-empty.
 */
package app.form;

import android.support.v4.media.session.h_2;

import app.di.DrawableIds;

import app.hydration.StateToggleLambda;

import app.ui2.ComposableCache;

import app.ui.AppUtils;

import k2.l_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.ui.f4_2;
import app.compose.ui.k4_2;

import androidx.compose.ui.graphics.painter.Painter;

import y1.m_2;
import y1.q_2;
import androidx.compose.runtime.MutableState;

public final class InputFieldContent implements Function2 {
    public final int kind;
    /**
     * Every kind shares this state, but kind 0 casts its value to Boolean and the default kind
     * casts it to CharSequence, so a state of the wrong type fails with ClassCastException.
     */
    public final MutableState state;

    public InputFieldContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Each branch first tests the same condition: when changed masked with 11 equals 2 (for
        // example changed 2 or 6) and composer.A() returns true, only composer.P() is called and
        // nothing is drawn.
        switch (this.kind) {
            case 0:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    Painter painter;

                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        composer.V(1934495167);
                        painter = AppUtils.loadVectorPainter(DrawableIds.ic_pass_visible, composer, 0);
                    } else {
                        composer.V(1934496762);
                        painter = AppUtils.loadVectorPainter(DrawableIds.ic_pass_hidden, composer, 0);
                    }

                    composer.r(false);
                    f4_2.a(painter, null, null, 0L, composer, 56, 12);
                }

                return Unit.INSTANCE;
            case 1:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    composer.V(644420311);
                    // The stored value is reused across calls; a new StateToggleLambda with kind 6
                    // is built and passed to composer.f0 only when composer.K() returns m_2.a.
                    Object remembered = composer.K();
                    if (remembered == m_2.a) {
                        remembered = new StateToggleLambda(this.state, 6);
                        composer.f0(remembered);
                    }

                    Function0 function0 = (Function0) remembered;
                    composer.r(false);
                    // The content argument wraps a fresh kind 0 instance over the same state, so
                    // the icon inside this k4_2.f call follows the Boolean value.
                    k4_2.f(function0, null, false, null, null, g2.b_2.b(1292506218, new InputFieldContent(this.state, 0), composer), composer, 196614, 30);
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    composer.V(1355464830);
                    Object remembered = composer.K();
                    if (remembered == m_2.a) {
                        remembered = new StateToggleLambda(this.state, 12);
                        composer.f0(remembered);
                    }

                    Function0 function0 = (Function0) remembered;
                    composer.r(false);
                    // Follows the same caching pattern as kind 1 but with StateToggleLambda kind
                    // 12, and its content comes from ComposableCache.secondOptionSlot rather than
                    // a nested instance.
                    k4_2.h(function0, null, false, null, null, null, null, null, null, ComposableCache.secondOptionSlot, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    MutableState email = this.state;

                    if (((CharSequence) email.getValue()).length() > 0) {
                        Painter painter = AppUtils.loadVectorPainter(DrawableIds.ic_clear_input_field, composer, 0);
                        Modifier modifier = androidx.compose.foundation.layout.a_2.j(l_2.a, 8);

                        Modifier modifier1 = androidx.compose.foundation.layout.c_2.e(modifier, 24);
                        composer.V(874647797);
                        // Unlike kinds 1 and 2, the lambda is also rebuilt when composer.g(email)
                        // returns true, not only when nothing is stored yet.
                        boolean invalid = composer.g(email);

                        Object remembered = composer.K();
                        if (invalid || remembered == m_2.a) {
                            remembered = new StateToggleLambda(email, 15);
                            composer.f0(remembered);
                        }

                        Function0 function0 = (Function0) remembered;
                        composer.r(false);
                        h_2.c(painter, null, androidx.compose.foundation.c_2.c(modifier1, false, null, function0, 7), null, null, 0.0F, null, composer, 56, 120);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
