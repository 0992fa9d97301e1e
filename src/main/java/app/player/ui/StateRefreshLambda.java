/*
 * Suspend lambda capturing a WorkoutViewModel and two exercise models; when run, it passes the
 * view model a SessionStateUpdater built from all three plus 2, then returns Unit.
 */
package app.player.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.workout.ui.WorkoutExerciseUiModel;

public final class StateRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseUiModel $exerciseOne;
    public final WorkoutExerciseUiModel $exerciseTwo;
    public final WorkoutViewModel $workoutViewModel;

    public StateRefreshLambda(WorkoutViewModel workoutViewModel, WorkoutExerciseUiModel workoutExerciseUiModel, WorkoutExerciseUiModel workoutExerciseUiModel2, Continuation continuation) {
        super(2, continuation);
        this.$workoutViewModel = workoutViewModel;
        this.$exerciseOne = workoutExerciseUiModel;
        this.$exerciseTwo = workoutExerciseUiModel2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all three captured values into the new instance; the scope argument is dropped.
        return new StateRefreshLambda(this.$workoutViewModel, this.$exerciseOne, this.$exerciseTwo, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a fresh instance and runs its body at once with Unit, so no state
        // carries over between calls.
        return ((StateRefreshLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = this.$workoutViewModel;
        // The view model serves both as the setState target and as the first argument to
        // SessionStateUpdater.
        workoutViewModel.setState(new SessionStateUpdater(workoutViewModel, this.$exerciseOne, this.$exerciseTwo, 2));
        return Unit.INSTANCE;
    }
}
