package app.dailycontent;

import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig;

import app.heartrate.screen.LambdaAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that puts the chosen workout into the view model state in a single setState call. It
 * never suspends.
 */
public final class StartWorkoutCoroutine extends tj.i_2 implements Function2 {
    public final DailyViewModel viewModel;
    public final WorkoutsConfig.Workout workout;

    public StartWorkoutCoroutine(DailyViewModel viewModel, WorkoutsConfig.Workout workout, rj.a_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.workout = workout;
    }

    @Override
    public final rj.a_2 create(Object p1, rj.a_2 $completion) {
        return new StartWorkoutCoroutine(this.viewModel, this.workout, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((StartWorkoutCoroutine)this.create((ik.h0_2)p1, (rj.a_2)continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        sj.a_2 coroutineSingletonsVal = sj.a_2.COROUTINE_SUSPENDED;
        nj.t_2.b($result);
        // The workout is captured as it was when the coroutine was created.
        LambdaAdapter mFunction1 = new LambdaAdapter(this.workout, 2);
        this.viewModel.setState(mFunction1);
        return Unit.a;
    }
}
