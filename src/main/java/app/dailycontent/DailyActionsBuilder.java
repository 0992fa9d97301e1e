/*
 * Builds the default daily action list for a user. One hydration calculation feeds both the raw
 * and the formatted progress and goal of the liquid entry, and a coin flip decides whether a
 * workout entry is included; every entry starts not done and not clickable.
 */
package app.dailycontent;

import com.quarefen.heartratemonitor.data.model.Hydration;
import com.quarefen.heartratemonitor.data.model.User;

import java.util.List;

import app.format.HydrationFormatKt;
import app.ui4.HydrationMathKt;

public abstract class DailyActionsBuilder {
    public static List buildActions(User user) {
        Hydration hydration = HydrationMathKt.calculateDailyHydration(user);
        // Positions run 0 to 3; the workout entry is built with -1 as its workoutId, and the
        // content entry starts at 0.0 of 3.0.
        List actionsList = java.util.Arrays.asList(
                new DailyAction[]{
                        new MeasuringAction(0, false, false),
                        new WorkoutAction(1, -1, false, false),
                        new LogLiquidAction(2, false, false, hydration.getProgress(), HydrationFormatKt.formatHydrationAmount(hydration.getProgress(), hydration.getType()), hydration.getGoal(), HydrationFormatKt.formatHydrationAmount(hydration.getGoal(), hydration.getType()), hydration.getType()),
                        new DailyContentAction(3, false, false, 0.0, 3.0)
                }
        );

        // Same entries minus the workout, so position 1 is absent rather than renumbered.
        List actionsListExclWorkout = java.util.Arrays.asList(
                new DailyAction[]{
                        new MeasuringAction(0, false, false),
                        new LogLiquidAction(2, false, false, hydration.getProgress(), HydrationFormatKt.formatHydrationAmount(hydration.getProgress(), hydration.getType()), hydration.getGoal(), HydrationFormatKt.formatHydrationAmount(hydration.getGoal(), hydration.getType()), hydration.getType()),
                        new DailyContentAction(3, false, false, 0.0, 3.0)
                }
        );

        // True from nextBoolean returns the full list and false the one without the workout, at
        // about even odds; both come from Arrays.asList and are fixed-size, so callers cannot add
        // or remove items.
        return (!kotlin.random.Random.Default.nextBoolean()) ? actionsListExclWorkout : actionsList;

    }

}
