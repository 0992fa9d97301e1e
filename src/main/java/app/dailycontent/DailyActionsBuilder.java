package app.dailycontent;

import com.quarefen.heartratemonitor.data.model.Hydration;
import com.quarefen.heartratemonitor.data.model.User;

import java.util.List;

import app.ui4.ComposeHelpers;

public abstract class DailyActionsBuilder {
    /**
     * Default actions for today, in position order. When the check below is false, the workout
     * action at position 1 is left out, leaving positions 0, 2 and 3.
     */
    public static List buildActions(User user) {
        // Hydration is computed once and shared by both lists.
        Hydration hydration = ComposeHelpers.calculateDailyHydration(user);
        List actionsList = oj.z_2.g(
                new DailyAction[]{
                        new MeasuringAction(0, false, false),
                        new WorkoutAction(1, -1, false, false),
                        new LogLiquidAction(2, false, false, hydration.getProgress(), ComposeHelpers.formatHydrationAmount(hydration.getProgress(), hydration.getType()), hydration.getGoal(), ComposeHelpers.formatHydrationAmount(hydration.getGoal(), hydration.getType()), hydration.getType()),
                        new DailyContentAction(3, false, false, 0.0, 3.0)
                }
        );

        List actionsListExclWorkout = oj.z_2.g(
                new DailyAction[]{
                        new MeasuringAction(0, false, false),
                        new LogLiquidAction(2, false, false, hydration.getProgress(), ComposeHelpers.formatHydrationAmount(hydration.getProgress(), hydration.getType()), hydration.getGoal(), ComposeHelpers.formatHydrationAmount(hydration.getGoal(), hydration.getType()), hydration.getType()),
                        new DailyContentAction(3, false, false, 0.0, 3.0)
                }
        );

        ck.d_2.a.getClass();
        // Both lists are built before the check, and the one not chosen is discarded.
        return (!ck.d_2.b.b()) ? actionsListExclWorkout : actionsList;

    }

}
