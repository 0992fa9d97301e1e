/*
 * An action whose only payload is a CalendarDay; equality compares that date.
 */
package app.dailycontent

internal data class DateSelected(val date: CalendarDay) : DailyBaseAction()
