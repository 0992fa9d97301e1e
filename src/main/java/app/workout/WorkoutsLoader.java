/*
 * A coroutine body that pushes a given list of workouts into the owning view model's state. It
 * wraps the list in a ListStateReducer and hands that to setState. create copies the captured
 * owner and list, and invoke runs the copy at once. The body never suspends.
 */
package app.workout;

import app.ui2.ListStateReducer;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WorkoutsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List workouts;
    public final WorkoutViewModel owner;

    public WorkoutsLoader(WorkoutViewModel workoutViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = workoutViewModel;
        this.workouts = list;
    }

    /**
     * The list reference is shared with the new instance, so later changes to that list are seen
     * by both.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new WorkoutsLoader(this.owner, this.workouts, completion);
    }

    /**
     * A scope that is not a CoroutineScope makes the cast throw before setState is reached.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkoutsLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in result is rethrown here, so setState never runs in that case.
        ResultKt.throwOnFailure(result);
        List newWorkouts = this.workouts;
        // The list goes in as the reducer's first argument, together with the constant 7. setState
        // then receives the reducer as a Function1.
        ListStateReducer action = new ListStateReducer(newWorkouts, 7);
        this.owner.setState((Function1) action);
        return Unit.INSTANCE;
    }
}
