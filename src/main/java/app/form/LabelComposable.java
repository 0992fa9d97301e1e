/*
 * Draws a single text label through c8_2.b in LevelRanges.labelColor, using the style read from
 * composer.l(k9_2.a). Kind 0 shows the email string and any other kind shows the enter-your-email
 * string, and two shared instances cover both cases.
 */
package app.form;

import android.support.v4.media.session.h_2;

import app.di.StringIds;

import app.ui3.LevelRanges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.ui.c8_2;
import app.compose.ui.j9;
import app.compose.ui.k9_2;

import y1.q_2;

public final class LabelComposable implements Function2 {
    public final int kind;

    public LabelComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts composer to q_2 and unboxes changed to an int; a changed value that is not a
        // Number fails with ClassCastException.
        return invoke((q_2) composer, ((Number) changed).intValue());
    }

    private Unit invoke(q_2 composer, int changed) {
        switch (kind) {
            case 0:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    c8_2.b(h_2.b0(StringIds.email, composer), null, LevelRanges.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j9) composer.l(k9_2.a)).l, composer, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            // Kind 1 lands here, and so does every kind other than 0, so any new kind falls back
            // to the hint text.
            default:
                if ((changed & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    c8_2.b(h_2.b0(StringIds.enter_your_email, composer), null, LevelRanges.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j9) composer.l(k9_2.a)).l, composer, 384, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }

    public static final LabelComposable emailLabel = new LabelComposable(0);

    public static final LabelComposable enterEmailHint = new LabelComposable(1);
}
