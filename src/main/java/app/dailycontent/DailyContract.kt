package app.dailycontent

object OnTodayClick : DailyBaseAction()
object OnCalendarClick : DailyBaseAction()
object OnCalendarDismiss : DailyBaseAction()
object OnPreviousDayClick : DailyBaseAction()
object OnNextDayClick : DailyBaseAction()
object OnDailyBackClick : DailyBaseAction()
data class OnActionClick(val action: DailyAction) : DailyBaseAction()

object CloseAction : DailyActionBase()
object StartMeasuringAction : DailyActionBase()
object ShowPaywallAction : DailyActionBase()
data class OpenInsightAction(val insight: com.quarefen.heartratemonitor.data.model.InsightUiModel) : DailyActionBase()
object OpenProfileAction : DailyActionBase()
object OpenHydrationAction : DailyActionBase()

/** The day the today screen shows, whether its date picker is open, and the days of its calendar row. */
data class CalendarUiModel(val selectedDate: Long, val isDatePickerShown: Boolean, val dates: List<CalendarDay> = emptyList())

typealias CalendarViewModel = DailyViewModel

typealias HomeUiState = State

object OnWeightChooserClose : DailyBaseAction()

/** Puts the changed [user] into the today state. */
internal class UserStateSyncCoroutine(private val viewModel: CalendarViewModel, private val user: com.quarefen.heartratemonitor.data.model.User) {
    fun run() = viewModel.setState { copy(user = user) }
}

/** A day of the today screen's calendar, at [date] in milliseconds. */
class CalendarDay(val date: Long)

/** The progress of a daily action changed to [progress]. */
data class ProgressChanged(val progress: Double) : DailyBaseAction()

// app.ui2.ActionLambda kind 3; no screen of the first commit builds it and the view model does not handle it.
object DailyBlank : DailyBaseAction()
