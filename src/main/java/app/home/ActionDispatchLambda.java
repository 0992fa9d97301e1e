/*
 * Zero-argument callback that sends one fixed event to a HydrationHistoryViewModel, chosen by a
 * variant number set at construction. Variants 0 to 3 hide the date filter, hide the custom
 * date-range picker, apply filters and go back. For example, an instance built with variant 2
 * sends OnApplyFilters each time it is invoked. Each call returns Unit.
 */
package app.home;

import app.hydrationhistory.HydrationHistoryViewModel;
import app.hydrationhistory.OnApplyFilters;
import app.hydrationhistory.OnBackClick;
import app.hydrationhistory.OnHideCustomDateRangePicker;
import app.hydrationhistory.OnHideDateFilter;
import app.hydrationhistory.OnShowDateFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatchLambda implements Function0<Unit> {
    // Selects which event is sent to the view model.
    public final int variant;
    public final HydrationHistoryViewModel viewModel;

    /**
     * The parameter order is view model, then variant, which is the reverse of the field order.
     */
    public ActionDispatchLambda(HydrationHistoryViewModel homeviewmodel, int variant) {
        this.variant = variant;
        this.viewModel = homeviewmodel;
    }

    @Override
    public final Unit invoke()
    {
        switch (variant) {
            case 0:
                // The event goes through sendEvent; this callback does not touch the state itself.
                viewModel.sendEvent(OnHideDateFilter.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.sendEvent(OnHideCustomDateRangePicker.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.sendEvent(OnApplyFilters.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.sendEvent(OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every variant outside 0 to 3 lands here, so an unknown value opens the date
                // filter.
                viewModel.sendEvent(OnShowDateFilter.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
