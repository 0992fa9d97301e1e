/*
 * Carries the state that WorkoutViewModel.trackWorkoutCompletion needs across a suspension, and
 * sends each resumption back into that method.
 */
package app.workout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public String key;
    public WorkoutViewModel current;
    public Object result;
    public int state;
    public int index;
    public final WorkoutViewModel owner;

    public ContinuationState(WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(continuation);
        this.owner = workoutViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower bits of state keep their
        // previous value.
        this.state |= Integer.MIN_VALUE;
        // The first argument is null on re-entry, so the method must work from this object's saved
        // fields and result.
        return this.owner.trackWorkoutCompletion(null, this);
    }
}
