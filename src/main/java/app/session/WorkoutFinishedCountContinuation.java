/*
 * Holds the suspended state of PreferencesRepository.getWorkoutFinishedCount. invokeSuspend keeps
 * the value it is resumed with in result and passes this same object back into
 * getWorkoutFinishedCount, so label and result carry over from one call to the next.
 */
package app.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkoutFinishedCountContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final PreferencesRepository owner;

    public WorkoutFinishedCountContinuation(PreferencesRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so getWorkoutFinishedCount continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getWorkoutFinishedCount(this);
    }
}
