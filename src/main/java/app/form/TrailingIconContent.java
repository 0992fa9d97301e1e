/*
 * Draws one of two icons depending on which constructor built it. Kind 0 shows a clickable clear
 * icon for an email MutableState. Kind 1 shows a HomeBottomTab icon next to its label. The content
 * field holds either object and is cast back by kind. For kind 0, selected hides the clear icon;
 * for kind 1, it picks the tab's selected icon.
 */
package app.form;

import android.support.v4.media.session.h_2;

import app.di.DrawableIds;

import app.ui.AppUtils;

import app.hydration.StateToggleLambda;

import home.HomeBottomTab;

import k2.l_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r2.v_2;

import app.compose.ui.f4_2;

import androidx.compose.ui.graphics.painter.Painter;

import y1.m_2;
import y1.q_2;
import androidx.compose.runtime.MutableState;

public final class TrailingIconContent implements Function2 {
    public final int kind;
    /**
     * Holds a MutableState for kind 0 and a HomeBottomTab for kind 1; the casts in invoke are
     * valid only because each constructor pairs the kind with the matching object.
     */
    public final Object content;

    public final boolean selected;

    /**
     * Sets kind 0; with this constructor, a selected value of true suppresses the clear icon.
     */
    public TrailingIconContent(MutableState email, boolean selected) {
        this.kind = 0;
        this.content = email;
        this.selected = selected;
    }

    /**
     * Sets kind 1; with this constructor, selected chooses getIconSelected over getIcon.
     */
    public TrailingIconContent(boolean selected, HomeBottomTab tab) {
        this.kind = 1;
        this.selected = selected;
        this.content = tab;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return invoke((q_2) composer, ((Number) changed).intValue());

            default:
                return invoke((q_2) composer, ((Number) changed).intValue());
        }
    }

    private Unit invoke(q_2 composer, int changed) {
        switch (this.kind) {
            case 0:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    MutableState email = (MutableState) content;

                    // Both conditions must hold: a value of "a" with selected false shows the
                    // icon, while an empty value or selected true emits nothing.
                    if (((CharSequence) email.getValue()).length() > 0 && !selected) {
                        Painter painter = AppUtils.loadVectorPainter(DrawableIds.ic_clear_input_field, composer, 0);
                        Modifier modifier = androidx.compose.foundation.layout.a_2.j(l_2.a, 8);
                        Modifier modifier1 = androidx.compose.foundation.layout.c_2.e(modifier, 24);
                        composer.V(-566398862);
                        // The StateToggleLambda with kind 5 is rebuilt when composer.g(email) is
                        // true or composer.K() returns m_2.a, and reused otherwise.
                        boolean invalid = composer.g(email);

                        Object remembered = composer.K();
                        if (invalid || remembered == m_2.a) {
                            remembered = new StateToggleLambda(email, 5);
                            composer.f0(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        composer.r(false);
                        h_2.c(painter, null, h_2.B(modifier1, function0), null, null, 0.0F, null, composer, 56, 120);
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    HomeBottomTab tab = (HomeBottomTab) content;
                    f4_2.a(AppUtils.loadVectorPainter(selected ? tab.getIconSelected() : tab.getIcon(), composer, 0), h_2.b0(tab.getLabel(), composer), null, v_2.h, composer, 3080, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
