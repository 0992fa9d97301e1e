/*
 * Suspend lambda holding one WorkoutViewModel; invoke takes a scope and a continuation, builds a
 * fresh copy and runs its body, which returns Unit.
 */
package app.player.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that sets state through FinishExercise (SessionStateReducer.kt). It runs to completion without
 * suspending.
 */
public final class EmitDefaultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel $workoutViewModel;

    public EmitDefaultLambda(WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.$workoutViewModel = workoutViewModel;
    }

    /**
     * Copies only the captured view model; the scope passed in is dropped, so nothing else carries
     * over between runs.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitDefaultLambda(this.$workoutViewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((EmitDefaultLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure; with the Unit that invoke supplies, it
        // returns normally.
        ResultKt.throwOnFailure(obj);
        // A new FinishExercise object is created on every run.
        this.$workoutViewModel.setState(new FinishExercise());
        return Unit.INSTANCE;
    }
}
