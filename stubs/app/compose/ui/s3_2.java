// Stands in for Material 3's DateRangePicker under its renamed name: the lowered call goes on to the served one.
package app.compose.ui;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s3_2 {
    public static void a(t3_2 state, Modifier modifier, DatePickerFormatter formatter, Function2 title,
            Function2 headline, boolean showModeToggle, DatePickerColors colors, Composer composer, int changed) {
        DateRangePickerKt.DateRangePicker(state, modifier, formatter, colors, (Function2) g2.b_2.wrap(title),
                (Function2) g2.b_2.wrap(headline), showModeToggle, null, composer, changed, 128);
    }
}
