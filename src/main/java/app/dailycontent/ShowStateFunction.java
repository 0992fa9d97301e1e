package app.dailycontent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShowStateFunction implements Function1 {
    public final List actions;
    public final boolean measuring;
    public final DailyViewModel viewModel;

    public ShowStateFunction(DailyViewModel viewModel, boolean isMeasuring, ArrayList actions) {
        this.viewModel = viewModel;
        this.measuring = isMeasuring;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object state) {
        boolean featureEnabled = this.viewModel.featureSource.isEnabled();
        // The enabled flag is read each time this reducer runs, not when the reducer is built.
        return HomeUiState.copy((HomeUiState)state, false, featureEnabled, false, this.measuring, (ArrayList)this.actions, null, null, null, null, null, 1997);
    }
}
