/*
 * Draws three small pieces of the date-picker UI, chosen by kind. Three shared instances with
 * kinds 0, 1 and 2 are built at class load, and ComposableCache wraps each in a slot. Each invoke
 * first runs the same skip test on its flags, then either draws its piece or calls P().
 */
package app.ui2;

import android.support.v4.media.session.h_2;

import app.di.DrawableIds;
import app.di.StringIds;
import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.ui.c8_2;
import app.compose.ui.f4_2;
import app.compose.ui.j9;
import app.compose.ui.k9_2;
import y1.q_2;

public final class DatePickerContent implements Function2 {

    public static final DatePickerContent datePicker;

    public static final DatePickerContent dateFormatHint;

    public static final DatePickerContent dateRangeTitle;

    static {
        final int i = 0;
        datePicker = new DatePickerContent(i);
        dateFormatHint = new DatePickerContent(1);
        int i2 = 2;
        dateRangeTitle = new DatePickerContent(i2);
    }

    /**
     * Only 0 and 1 have their own branches; 2 and any other value take the default one.
     */
    public final int kind;

    public DatePickerContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int iIntValue = 11;
        int i2 = 2;
        final int i3 = 0;
        switch (i) {
            case 0:
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & iIntValue) != i2 || !composer2.A()) {
                    // Passes the drawable resolved from ic_history_calendar and the literal text
                    // Select Date to f4_2.a.
                    f4_2.a(
                            a.a_2.Y(DrawableIds.ic_history_calendar, composer2, i3),
                            "Select Date",
                            null,
                            0L,
                            composer2,
                            56,
                            12
                    );
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 1:
                q_2 composer3 = (q_2) obj;
                if ((((Number) obj2).intValue() & iIntValue) != i2 || !composer3.A()) {
                    // Draws the fixed pattern text MM/DD/YYYY, with null or zero in every other
                    // optional argument.
                    c8_2.b("MM/DD/YYYY", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            default:

                q_2 composer4 = (q_2) obj;

                // This is the negation of the test in the other branches with the two outcomes
                // swapped, so the behaviour matches: when (flags & 11) == 2 and A() returns true,
                // P() is called.
                if ((((Number) obj2).intValue() & iIntValue) == i2 && composer4.A()) {
                    composer4.P();
                } else {
                    // The text comes from the select_date_range string resource and is drawn in
                    // AppColors.primaryText, with the style read as field h of the j9 that the
                    // composer returns for k9_2.a.
                    c8_2.b(h_2.b0(StringIds.select_date_range, composer4), null,
                            AppColors.primaryText, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, ((j9) composer4.l(k9_2.a)).h, composer4, 384, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
