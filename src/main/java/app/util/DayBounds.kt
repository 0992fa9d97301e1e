package app.util

import android.text.format.DateUtils
import common.startOfDay

/** Local midnight of this time's day, in milliseconds. */
fun Long.startOfDayKeepingSeconds(): Long = startOfDay(this)

/** The same time one day later. */
fun Long.nextDayStart(): Long = this + DateUtils.DAY_IN_MILLIS
