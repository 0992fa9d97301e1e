/*
 * State transform that returns a copy of the given State with the measuring flag and actions list
 * replaced and every other field carried over.
 */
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
        State s = (State) state;
        boolean featureEnabled = s.isPremium();
        // Argument order matters: measuring and actions fill the fifth and sixth slots of copy,
        // and featureEnabled is just isPremium passed through unchanged.
        return s.copy(s.getLoading(), featureEnabled, s.getShowWeightChooser(), s.getError(), this.measuring, (ArrayList)this.actions, s.getCurrentActions(), s.getAllActions(), s.getCalendarUiModel(), s.getWorkout(), s.getUser(), s.getShowDatePicker());
    }
}
