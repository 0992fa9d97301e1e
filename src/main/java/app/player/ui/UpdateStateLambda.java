/*
 * Suspend lambda that captures a WorkoutViewModel, a workout model, two exercise models and a
 * heart-rate zone, and when run passes the view model a StateUpdater holding the last four, so
 * StateUpdater can place them into a PlayerState copy.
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
import app.workout.ui.WorkoutUiModel;

public final class UpdateStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseUiModel $exerciseOne;
    public final WorkoutExerciseUiModel $exerciseTwo;
    public final int $heartRateZone;
    public final WorkoutUiModel $workoutItemUiModel;
    public final WorkoutViewModel $workoutViewModel;

    public UpdateStateLambda(WorkoutViewModel workoutViewModel, WorkoutUiModel workoutUiModel, WorkoutExerciseUiModel workoutExerciseUiModel, WorkoutExerciseUiModel workoutExerciseUiModel2, int i, Continuation continuation) {
        super(2, continuation);
        this.$workoutViewModel = workoutViewModel;
        this.$workoutItemUiModel = workoutUiModel;
        this.$exerciseOne = workoutExerciseUiModel;
        this.$exerciseTwo = workoutExerciseUiModel2;
        this.$heartRateZone = i;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // All five captured values go into the copy in the same order; the scope argument is not
        // kept.
        return new UpdateStateLambda(this.$workoutViewModel, this.$workoutItemUiModel, this.$exerciseOne, this.$exerciseTwo, this.$heartRateZone, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance and runs it straight away with Unit, so the body runs
        // once per invoke.
        return ((UpdateStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure; with the Unit passed from invoke it
        // just returns.
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = this.$workoutViewModel;
        WorkoutUiModel workoutUiModel = this.$workoutItemUiModel;
        WorkoutExerciseUiModel workoutExerciseUiModel = this.$exerciseOne;
        WorkoutExerciseUiModel workoutExerciseUiModel2 = this.$exerciseTwo;
        int i = this.$heartRateZone;
        // Only the four data values reach StateUpdater; the view model is just the setState
        // target.
        workoutViewModel.setState(new StateUpdater(workoutUiModel, workoutExerciseUiModel, workoutExerciseUiModel2, i));
        return Unit.INSTANCE;
    }
}
