// Stands in for Material 3's DatePicker as the Compose compiler lowers it: the call goes on to the served DatePicker.
package app.compose.ui;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;

public final class DatePickers {
    public static void DatePicker(DatePickerState state, boolean showModeToggle, Composer composer, int changed) {
        DatePickerKt.DatePicker(state, null, null, null, null, null, showModeToggle, null, composer, changed, 190);
    }
}
