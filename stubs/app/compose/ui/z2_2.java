// Stands in for Material 3's DatePicker under its renamed name: the lowered call goes on to the served DatePicker.
package app.compose.ui;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class z2_2 {
    public static void b(b3_2 state, Modifier modifier, DatePickerFormatter formatter, Function2 title,
            Function2 headline, boolean showModeToggle, DatePickerColors colors, Composer composer, int changed) {
        DatePickerKt.DatePicker(state, modifier, formatter, colors, (Function2) g2.b_2.wrap(title),
                (Function2) g2.b_2.wrap(headline), showModeToggle, null, composer, changed, 128);
    }

    /** A width constant its callers read and do not use. */
    public static final float a = 0f;
}
