package app.util

import android.text.format.DateUtils
import common.startOfDay
import java.util.Calendar
import java.util.TimeZone

/** Local midnight of this time's day, in milliseconds. */
fun Long.startOfDayKeepingSeconds(): Long = startOfDay(this)

/** The same time one day later. */
fun Long.nextDayStart(): Long = this + DateUtils.DAY_IN_MILLIS

/** Midnight in zone to of the calendar day that millis falls on in zone from; date pickers keep their days as UTC midnights. */
fun sameDay(millis: Long, from: TimeZone, to: TimeZone): Long {
    val day = Calendar.getInstance(from).apply { timeInMillis = millis }
    return Calendar.getInstance(to).apply {
        clear()
        set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    }.timeInMillis
}

/** Local midnight of the day before this time's day, in milliseconds. */
fun previousDayStart(timeMillis: Long): Long = startOfDay(timeMillis) - DateUtils.DAY_IN_MILLIS

/** count items of list taken in order from index start, wrapping to the front. */
fun <T> takeCyclic(start: Int, count: Int, list: List<T>): List<T> =
    if (list.isEmpty()) emptyList() else List(minOf(count, list.size)) { list[(start + it) % list.size] }
