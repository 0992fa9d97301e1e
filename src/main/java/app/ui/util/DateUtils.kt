/*
 * Checks through Android's DateUtils whether a millisecond timestamp falls on today.
 */
package app.ui.util

import android.text.format.DateUtils

fun isToday(timestamp: Long): Boolean = DateUtils.isToday(timestamp)
