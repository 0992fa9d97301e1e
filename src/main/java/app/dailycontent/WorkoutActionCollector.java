/*
 * Receives a list of selected workouts and goes on only when oj.h0_2.r accepts that list together
 * with the id of the workout held in the current state. It then looks up today's actions in
 * allActions by a key built from the current date, finds the first unfinished WorkoutAction, and
 * hands saveAction a workout record plus a rewritten list. When any step finds nothing, it returns
 * Unit and saves nothing.
 */
package app.dailycontent;

import com.quarefen.heartratemonitor.data.model.daily_activities.ActionDayModel;
import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class WorkoutActionCollector implements lk.k {
    public final DailyViewModel viewModel;

    public WorkoutActionCollector(DailyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object valueList, kotlin.coroutines.Continuation $completion) {
        List workoutsSelected = (List)valueList;
        WorkoutsConfig.Workout tmpWorkout = ((State) this.viewModel.getState().getValue()).getWorkout();
        // A state without a workout gives a null id, which still goes to the check below.
        Integer tmpId = tmpWorkout == null ? null : new Integer(tmpWorkout.getId());
        if (oj.h0_2.r((Iterable) workoutsSelected, tmpId)) {
            Map tmpActions = ((State) this.viewModel.getState().getValue()).getAllActions();
            Calendar mCalendar = Calendar.getInstance();
            // Hour and minute are zeroed here, and the seconds and milliseconds fields go to
            // normalizeTime with 0; that result divided by 1000 must match the keys allActions
            // uses, or the lookup returns null.
            mCalendar.set(Calendar.HOUR_OF_DAY, 0);
            mCalendar.set(Calendar.MINUTE, 0);
            List dailyActionsForToday = (List) tmpActions.get(app.navigation.NormalizeTimeKt.normalizeTime(mCalendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) / 1000);
            if (dailyActionsForToday != null) {
                Iterator dailyActionsForTodayIterator = ((Iterable) dailyActionsForToday).iterator();
                Object workoutActionObject;
                // First workout action of today that is not done yet.
                while (true) {
                    if (!dailyActionsForTodayIterator.hasNext()) {
                        workoutActionObject = null;
                        break;
                    }

                    Object workoutActionElem = dailyActionsForTodayIterator.next();
                    DailyAction tmpAction = (DailyAction)workoutActionElem;
                    // Only a WorkoutAction with done false qualifies; if there is none, nothing is
                    // saved.
                    if (tmpAction instanceof WorkoutAction && !((WorkoutAction) tmpAction).done) {
                        workoutActionObject = workoutActionElem;
                        break;
                    }
                }
                WorkoutAction osa = workoutActionObject instanceof WorkoutAction ? (WorkoutAction)workoutActionObject : null;
                if (osa != null) {
                    Iterable $this$map$iv = dailyActionsForToday;
                    ArrayList destination$iv$iv = new ArrayList(oj.h0_2.l($this$map$iv, 10));
                    Iterator updatedDailyActionsForTodayIterator = $this$map$iv.iterator();
                    while (updatedDailyActionsForTodayIterator.hasNext()) {
                        Object item$iv$iv;
                        Object dailyActionsForTodayItem = updatedDailyActionsForTodayIterator.next();
                        DailyAction it = (DailyAction)dailyActionsForTodayItem;
                        // Every WorkoutAction in today's list becomes done and clickable, not only
                        // the one found; other action types are copied over unchanged.
                        if (it instanceof WorkoutAction) {
                            WorkoutAction it2 = (WorkoutAction)it;
                            item$iv$iv = new WorkoutAction(it2.position, it2.workoutId, true, true);
                        } else {
                            item$iv$iv = it;
                        }
                        destination$iv$iv.add(item$iv$iv);
                    }
                    // The record carries the workout type, the found action's position, 1.0 for
                    // both numeric values, TRUE and -1, and is passed with the rewritten list and
                    // true.
                    this.viewModel.saveAction(new ActionDayModel.Action(ActionDayModel.ActionType.Workout.INSTANCE.getType(), Integer.valueOf(osa.position), Double.valueOf(1.0), Double.valueOf(1.0), Boolean.TRUE, Integer.valueOf(-1)), destination$iv$iv, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
