/*
 * A coroutine body that opens a workout by handing the owning view model a state update built from
 * the chosen workout and the showDetails flag. create builds a fresh copy that keeps the captured
 * workout and flag, and invoke runs that copy at once. The body never suspends, so one call to
 * invoke completes the whole update.
 */
package app.workout;

import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OpenWorkoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutsConfig.Workout workout;
    public final boolean showDetails;
    public final WorkoutViewModel owner;

    public OpenWorkoutCoroutine(WorkoutViewModel workoutViewModel, WorkoutsConfig.Workout workout, boolean showDetails, Continuation continuation) {
        super(2, continuation);
        this.owner = workoutViewModel;
        this.workout = workout;
        this.showDetails = showDetails;
    }

    /**
     * Makes a new instance bound to the given completion. The captured owner, workout and flag are
     * carried over unchanged, and the value argument is ignored.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        WorkoutsConfig.Workout workout = this.workout;
        boolean showDetails = this.showDetails;
        return new OpenWorkoutCoroutine(this.owner, workout, showDetails, completion);
    }

    /**
     * The scope must be a CoroutineScope and the continuation a Continuation, or the casts throw
     * ClassCastException before any state is touched.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenWorkoutCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, this throws it before updateState runs, so no
        // partial update happens.
        ResultKt.throwOnFailure(result);
        WorkoutsConfig.Workout workout = this.workout;
        // The StateUpdateFunction is passed to updateState rather than applied here, so the owner
        // decides how it changes the current state.
        StateUpdateFunction stateUpdateFunction = new StateUpdateFunction(workout, this.showDetails);
        this.owner.updateState(stateUpdateFunction);
        return Unit.INSTANCE;
    }
}
