/*
 * Keeps the progress of AchievementUpdater.updateWorkoutAchievement across suspensions, with slots
 * for a WorkoutAchievement and extra data.
 */
package achievements;

import com.quarefen.heartratemonitor.data.model.achievement.WorkoutAchievement;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkoutState extends ContinuationImpl {
    public Object result;
    public int label;
    public final AchievementUpdater owner2;
    public AchievementUpdater owner;
    public WorkoutAchievement workout;
    public Object data;

    public WorkoutState( AchievementUpdater owner, Continuation continuation ) {
        super( continuation );
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend( Object data ) {
        this.result = data;
        label |= 0x80000000;
        // Re-enters through owner2 with null as the first argument and this state as the
        // continuation; the non-final owner field starts null.
        return this.owner2.updateWorkoutAchievement( null, this );
    }
}
