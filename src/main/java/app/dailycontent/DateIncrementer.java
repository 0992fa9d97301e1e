/*
 * Maps a LocalDate to the following day; the input date is left unchanged, and any other input
 * type fails the cast.
 */
package app.dailycontent;

import java.time.LocalDate;
import java.util.function.UnaryOperator;

public final class DateIncrementer implements UnaryOperator {
    @Override
    public final Object apply(Object tmpDate) {
        return ((LocalDate)tmpDate).plusDays(1L);
    }


    public DateIncrementer() {
    }
}
