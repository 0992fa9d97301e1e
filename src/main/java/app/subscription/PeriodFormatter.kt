/*
 * Turns a two-character period code, a digit followed by D, W, M, Q or Y, into a label from string
 * resources, optionally prefixed with the count. Any other length, a non-digit first character or
 * any other unit letter gives null.
 */
package app.subscription

import android.content.Context
import app.di.StringIds

object PeriodFormatter {
  fun formatPeriod(context: Context, period: String, showNumber: Boolean): String? {
    var string: String? = null
    if (period.length == 2) {
      val indexSub = period.last()
      // Only the first character is read as the count, so "2W" picks the plural week resource and
      // "1D" the singular day resource. Q and Y always use their singular resource, so "2Y" with
      // `showNumber` gives "2 " followed by the year text.
      var number = period.substring(0, 1).toIntOrNull()
      if (number != null) {
        val resId: Int?
        if (indexSub == 'D') {
          resId = if (number > 1) StringIds.period_days else StringIds.period_day
        } else if (indexSub == 'W') {
          resId = if (number > 1) StringIds.period_weeks else StringIds.period_week
        } else if (indexSub == 'M') {
          // "3M" becomes the quarter text, shown as "1 …" when `showNumber` is true.
          if (number == 3) {
            resId = StringIds.period_quarter
            // three months are shown as a single quarter
            number = 1
          } else {
            resId = if (number > 1) StringIds.period_months else StringIds.period_month
          }
        } else if (indexSub == 'Q') {
          resId = StringIds.period_quarter
        } else if (indexSub == 'Y') {
          resId = StringIds.period_year
        } else {
          resId = null
        }
        val string02 = resId?.let { context.getString(it) }
        if (string02 != null) {
          string = if (showNumber) {
            "$number $string02"
          } else {
            string02
          }
        }
      }
    }
    return string
  }
}
