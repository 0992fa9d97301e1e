package app.navigation

import java.util.Calendar

/** Sets two fields (the seconds and milliseconds to 0, say) and gives the calendar's time in milliseconds. */
fun Calendar.normalizeTime(field1: Int, value1: Int, field2: Int, value2: Int): Long {
    set(field1, value1)
    set(field2, value2)
    return timeInMillis
}
