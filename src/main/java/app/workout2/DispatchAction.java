package app.workout2;

import app.ui2.DispatchingLambda;

import app.workout.ui.WorkoutExerciseUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that emits a DispatchingLambda effect built from the owner and exercise model;
 * it changes no state.
 */
public final class DispatchAction extends tj.i_2 implements Function2 {
    public final WorkoutViewModel owner;

    public final WorkoutExerciseUiModel callback;

    public DispatchAction(WorkoutViewModel owner, WorkoutExerciseUiModel callback, rj.a_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.callback = callback;
    }

    public final rj.a_2 create(Object value, rj.a_2 completion) {
        return new DispatchAction(this.owner, this.callback, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance that carries the same owner and exercise model.
        return ((DispatchAction) create((ik.h0_2) p1, (rj.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        sj.a_2 coroutineSingletons = sj.a_2.COROUTINE_SUSPENDED;
        nj.t_2.b(result);

        WorkoutViewModel owner = this.owner;

        WorkoutExerciseUiModel callback = this.callback;
        DispatchingLambda reducer = new DispatchingLambda(9, owner, callback);
        owner.emitEffect(reducer);

        return Unit.INSTANCE;
    }
}
