/*
 * Keeps the progress of AchievementUpdater.updateLoginStreak across suspensions; resuming stores
 * the result and calls that method again with this object.
 */
package achievements;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Classes --------------------------------------------------------------------------------------------------

public final class SaveState extends ContinuationImpl {
    public Object data;
    public Object result;
    public int label;
    public final AchievementUpdater owner;

    public SaveState( AchievementUpdater owner, Continuation continuation ) {
        super( continuation );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result ) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateLoginStreak( this );
    }
}
