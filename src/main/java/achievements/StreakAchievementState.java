/*
 * Keeps the progress of AchievementUpdater.buildAchievementItems across suspensions, with slots
 * for an ActiveStreakDays and a MeasuringAchievement; resuming stores the result and calls the
 * method back with this object.
 */
package achievements;

import com.quarefen.heartratemonitor.data.model.achievement.ActiveStreakDays;
import com.quarefen.heartratemonitor.data.model.achievement.MeasuringAchievement;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreakAchievementState extends ContinuationImpl {
    public Object result;
    public int label;
    public ActiveStreakDays activeStreak;
    public MeasuringAchievement measuring;
    /**
     * Only owner2 is set by the constructor and is the one called on resume; owner starts null.
     */
    public final AchievementUpdater owner2;
    public AchievementUpdater owner;

    public StreakAchievementState( AchievementUpdater owner, Continuation continuation ) {
        super( continuation );
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend( Object data ) {
        this.result = data;
        // Only the sign bit changes, so label 3 becomes 0x80000003.
        label |= 0x80000000;
        return this.owner2.buildAchievementItems( this );
    }
}
