/*
 * Coroutine body that, when run, wraps the captured workout in a LambdaAdapter of kind 2 and
 * passes it to DailyViewModel.setState, returning Unit without suspending. create copies the view
 * model and workout onto a new instance with a new completion, and invoke chains create and
 * invokeSuspend, so each run uses a fresh instance.
 */
package app.dailycontent;

import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig;

import app.heartrate.screen.LambdaAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartWorkoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyViewModel viewModel;
    public final WorkoutsConfig.Workout workout;

    public StartWorkoutCoroutine(DailyViewModel viewModel, WorkoutsConfig.Workout workout, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.workout = workout;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation $completion) {
        return new StartWorkoutCoroutine(this.viewModel, this.workout, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((StartWorkoutCoroutine)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletonsVal = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it and the workout never
        // reaches the state.
        kotlin.ResultKt.throwOnFailure($result);
        LambdaAdapter mFunction1 = new LambdaAdapter(this.workout, 2);
        this.viewModel.setState((kotlin.jvm.functions.Function1) mFunction1);
        return Unit.INSTANCE;
    }
}
