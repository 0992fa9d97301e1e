/*
 * Draws a single line of text built from id, in one of two forms chosen by kind. Both forms run
 * the same skip test on their flags and call P() instead of drawing when it holds.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppColors;

import app.compose.ui.c8_2;
import app.compose.ui.j9;
import app.compose.ui.k9_2;
import y1.q_2;

public final class TextContent implements Function2 {

    public final int kind;

    public final String id;

    public TextContent(String deviceId, int i) {
        this.kind = i;
        this.id = deviceId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int iIntValue = 11;
        int i2 = 2;
        switch (i) {
            case 0:
                q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & iIntValue) != i2 || !composer.A()) {
                    // Kind 0 shows id unchanged, passing 0L for the color and null for the style.
                    c8_2.b(this.id, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & iIntValue) == i2 && composer2.A()) {
                    composer2.P();
                } else {
                    // Any other kind prefixes the id, so id abc becomes User ID: abc, drawn in
                    // AppColors.secondaryText with style field j.
                    String str = "User ID: " + this.id;
                    c8_2.b(str, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((j9) composer2.l(k9_2.a)).j, composer2, 384, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
