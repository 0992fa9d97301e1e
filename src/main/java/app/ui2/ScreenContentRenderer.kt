/*
 * Draws one of several screens for an animated target state, with kind deciding how payload,
 * onEvent and targetState are cast. The history, hydration and weight kinds switch on a Boolean
 * target between a date filter panel and a list, and bind each control to a small handler object
 * that holds the view model. The calendar, progress and insight kinds use the target as an index
 * into payload, and the onboarding kind reads the current block and page from a State target. The
 * casts are not checked against kind, so a mismatched argument throws ClassCastException.
 */
package app.ui2

import android.content.Context
import android.support.v4.media.session.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.heartrate.ui.ComposeScreens.CoverCard as CoverPageScreen
import app.dailycontent.CalendarUiModel
import app.home.ActionDispatchLambda
import app.home.DateFilterCallback
import app.home.HydrationState
import app.home.HydrationViewModel
import app.insight.InsightCard
import app.insight.InsightCardCompact
import app.insight.InsightsState
import id.State
import id.StatusSwitchMap
import app.progress.ProgressRowUi
import app.summary.CoverSummaryScreen
import app.ui.compose2.DateItem
import app.ui.util.CoverCard
import app.ui.util.EmptyStateMessage
import app.ui5.HistoryContent
import app.ui5.DateFilterSheet as HistoryDateFilter
import app.heartrate.ui.ComposeScreens.CoverCard as OnboardingCoverScreen
import app.ui7.WeightHistoryContent
import app.weighthistory.FilterEventHandler as WeightFilterEventHandler
import app.weighthistory.WeightActionDispatchLambda
import app.weighthistory.WeightHistoryState
import app.weighthistory.WeightHistoryViewModel

/**
 * onEvent is typed Any because its role depends on kind: a view model, an event callback, a State
 * or a Context.
 */
class ScreenContentRenderer(
    private val kind: Int,
    private val payload: Any,
    private val onEvent: Any
) {
    @Composable
    operator fun Any.invoke(targetState: Any) {
        when (kind) {
            0 -> {
                val isFiltersOpen = targetState as Boolean
                val viewModel = onEvent as HistoryViewModel
                val state = payload as MeasurementsState
                // When true, the filter panel is shown. FilterEventHandler kind 0 sends a picked
                // DateFilterType and kind 1 sends a custom LongRange, while ActionSender kinds 1
                // to 3 fill the other callback slots.
                if (isFiltersOpen) {
                    DateFilterComponents.dateFilterPanel(
                        state.showCustomDateRangePicker, state.newDateFilterType,
                        ActionSender(viewModel, 1),
                        FilterEventHandler(viewModel, 0),
                        ActionSender(viewModel, 2),
                        ActionSender(viewModel, 3),
                        FilterEventHandler(viewModel, 1)
                    )
                } else {
                    // With filters closed the list is shown, and handler kind 2 casts every event
                    // it gets to ScreenAction before sending it.
                    HistoryContent(state, FilterEventHandler(viewModel, 2))
                }
            }

            1 -> {
                val index = targetState as Int
                val state = payload as CalendarUiModel
                // targetState indexes into dates, and an index outside the list throws
                // IndexOutOfBoundsException.
                val day = state.dates[index]

                DateItem(day, onEvent as (Any) -> Unit)
            }

            2 -> {
                val isFiltersOpen = targetState as Boolean
                val viewModel = onEvent as HydrationViewModel
                val state = payload as HydrationState
                // Uses the same layout as kind 0, bound to HydrationViewModel through
                // ActionDispatchLambda kinds 0 to 4 and DateFilterCallback kinds 0 and 1.
                if (isFiltersOpen) {
                    DateFilterComponents.dateFilterPanel(
                        state.showCustomDateRangePicker,
                        state.newDateFilterType,
                        ActionDispatchLambda(viewModel, 0),
                        DateFilterCallback(viewModel, 0),
                        ActionDispatchLambda(viewModel, 1),
                        ActionDispatchLambda(viewModel, 2),
                        DateFilterCallback(viewModel, 1)
                    )
                } else {
                    HistoryDateFilter(
                        state.dateFilterType,
                        state.currentHydrationList,
                        ActionDispatchLambda(viewModel, 3),
                        ActionDispatchLambda(viewModel, 4)
                    )
                }
            }

            3 -> {
                // This local shadows the parameter, so from here on targetState means the cast
                // State.
                val targetState = targetState as State
                val type = targetState.currentBlock?.blockType
                // Layout picked for the block's screen type, -1 when there is no block
                val layout = if (type == null) -1 else StatusSwitchMap.`$SwitchMap$onboarding$OnboardingStep`[type.ordinal]
                val onAction = payload as (Any) -> Unit
                val currentIndex = targetState.currentBlockPage
                val block = targetState.currentBlock
                // layout is -1 whenever currentBlock or its type is null, and no branch matches
                // -1. So each block!! below runs only with a non-null block, and layouts outside 1
                // to 6 draw nothing.
                when (layout) {
                    1 -> {
                        // Layout 1 always uses the first screen and ignores currentBlockPage. A
                        // null title, description or button title becomes an empty string.
                        val title = block!!.screens.first().title ?: ""
                        val screens = block.screens
                        val subtitle = screens.first().description ?: ""
                        val actionText = screens.first().buttonTitle ?: ""
                        EmptyStateMessage(
                            title, subtitle,
                            actionText,
                            onAction
                        )
                    }

                    2 -> {
                        // Layouts 2 and 3 call the same CoverCard composable under two import
                        // aliases, so they render alike. Both need a non-null cover and a
                        // currentIndex inside screens.
                        val card = block!!.screens[currentIndex]
                        OnboardingCoverScreen(
                            card.cover!!,
                            card.title,
                            card.description,
                            card.buttonTitle,
                            onAction
                        )
                    }

                    3 -> {
                        val screen = block!!.screens[currentIndex]
                        CoverPageScreen(
                            screen.cover!!,
                            screen.title,
                            screen.description,
                            screen.buttonTitle,
                            onAction
                        )
                    }

                    4 -> {
                        val screen = block!!.screens[currentIndex]
                        // This layout reads gender from onEvent cast to State rather than from
                        // targetState, and it passes the current composer and 0 explicitly.
                        h_2.g(
                            (onEvent as State).gender,
                            screen.type,
                            screen.title,
                            screen.description,
                            screen.buttonTitle,
                            screen.content, onAction, currentComposer, 0
                        )
                    }

                    5 -> {
                        val screen = block!!.screens[currentIndex]
                        // Layouts 5 and 6 pass cover as it is, without the non-null assertion used
                        // by layouts 2 and 3.
                        CoverCard(
                            screen.cover,
                            screen.title,
                            onAction
                        )
                    }

                    6 -> {
                        val screen = block!!.screens[currentIndex]
                        CoverSummaryScreen(
                            screen.cover,
                            screen.title,
                            screen.description,
                            onAction
                        )
                    }
                }
            }

            4 -> {
                // payload must be a list indexed by targetState whose element is a ProgressRowUi,
                // and onEvent is passed on as the row's callback.
                val row = ((payload as List<*>).get(targetState as Int) as ProgressRowUi)
                h_2.r(
                    row,
                    onEvent as (Any) -> Unit, currentComposer, 0
                )
            }

            5 -> {
                val index = targetState as Int
                val state = payload as InsightsState
                // A null selected insight throws NullPointerException here, before anything is
                // drawn.
                val screen = state.selected!!.screens[index]
                // isBottom chooses InsightCard, otherwise the compact card is used. Both resolve
                // title and description to strings with onEvent as the Context.
                if (screen.type.isBottom()) {
                    InsightCard(
                        state.bgColor,
                        screen.title.asString(onEvent as Context),
                        screen.description.asString(onEvent),
                        screen.image,
                    )
                } else {
                    InsightCardCompact(
                        state.bgColor,
                        screen.title.asString(onEvent as Context),
                        screen.description.asString(onEvent),
                        screen.image,
                    )
                }
            }

            else -> {
                // Any kind other than 0 to 5 lands here and is treated as weight history. It uses
                // the weight view model's own handler classes in the same layout as kinds 0 and 2.
                val isFiltersOpen = targetState as Boolean
                val viewModel = onEvent as WeightHistoryViewModel
                val state = payload as WeightHistoryState
                if (isFiltersOpen) {
                    DateFilterComponents.dateFilterPanel(
                        state.showCustomDateRangePicker,
                        state.newDateFilterType,
                        WeightActionDispatchLambda(viewModel, 0),
                        WeightFilterEventHandler(
                            viewModel,
                            0
                        ),
                        WeightActionDispatchLambda(viewModel, 1),
                        WeightActionDispatchLambda(viewModel, 2),
                        WeightFilterEventHandler(
                            viewModel,
                            1
                        )
                    )
                } else {
                    // Reads currentHydrationList from the weight state and passes it with the
                    // filter type and handler kinds 3 and 4.
                    WeightHistoryContent(
                        state.dateFilterType,
                        state.currentHydrationList,
                        WeightActionDispatchLambda(viewModel, 3),
                        WeightActionDispatchLambda(viewModel, 4)
                    )
                }
            }
        }
    }
}
