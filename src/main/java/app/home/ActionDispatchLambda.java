package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that sends one home event, chosen by variant.
 */
public final class ActionDispatchLambda implements Function0 {
    // Selects which event is sent to the view model.
    public final int variant;
    public final HomeViewModel viewModel;

    public ActionDispatchLambda(HomeViewModel homeviewmodel, int variant) {
        this.variant = variant;
        this.viewModel = homeviewmodel;
    }

    @Override
    public final Object invoke()
    {
        switch (variant) {
            case 0:
                viewModel.sendEvent(OnMeasureClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.sendEvent(OnSettingsClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.sendEvent(OnWorkoutsClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.sendEvent(OnHistoryClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every variant outside 0 to 3 lands here, so an unknown value sends the premium
                // click.
                viewModel.sendEvent(OnPremiumClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
