/*
 * Renders content for the resource id held in labelRes. Kinds 0 and 1 draw the string resource as
 * text in LevelRanges.labelColor with the style from composer.l(k9_2.a). Any other kind draws the
 * id as a vector icon with the description "back". The public invoke unboxes its arguments and
 * forwards them to a typed private overload.
 */
package app.form;

import android.support.v4.media.session.h_2;

import app.ui.AppUtils;

import app.ui3.LevelRanges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.ui.c8_2;
import app.compose.ui.j9;
import app.compose.ui.k9_2;

import y1.q_2;

public final class ResourceContent implements Function2 {
    public final int kind;
    /**
     * Kinds 0 and 1 use this as a string resource id, and every other kind uses it as a drawable
     * id for AppUtils.loadVectorPainter, so it must name a resource of the matching type.
     */
    public final int labelRes;

    /**
     * The arguments come in the opposite order to the fields: resource id first, then kind.
     */
    public ResourceContent(int labelRes, int kind) {
        this.kind = kind;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // All three branches make the same call, so the kind only matters inside the private
        // overload.
        switch (kind) {
            case 0:
                return invoke((q_2) composer, ((Number) changed).intValue());

            case 1:
                return invoke((q_2) composer, ((Number) changed).intValue());

            default:
                return invoke((q_2) composer, ((Number) changed).intValue());
        }
    }


    private Unit invoke(q_2 composer, int changed) {
        switch (kind) {
            case 0:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    c8_2.b(h_2.b0(labelRes, composer), null, LevelRanges.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j9) composer.l(k9_2.a)).l, composer, 384, 0, 65530);
                }
                return Unit.INSTANCE;

            case 1:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    c8_2.b(h_2.b0(labelRes, composer), null, LevelRanges.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j9) composer.l(k9_2.a)).l, composer, 384, 0, 65530);
                }
                return Unit.INSTANCE;

            default:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    h_2.c(AppUtils.loadVectorPainter(labelRes, composer, 0), "back", null, null, null, 0.0F, null, composer, 56, 124);
                }
                return Unit.INSTANCE;
        }
    }
}
