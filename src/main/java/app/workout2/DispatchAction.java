/*
 * Coroutine body that emits a DispatchingLambda effect on a WorkoutViewModel, built from that view
 * model and a WorkoutExerciseUiModel. invoke makes a copy for the given continuation through
 * create and runs invokeSuspend with Unit, which finishes without suspending.
 */
package app.workout2;

import app.ui2.DispatchingLambda;

import app.workout.ui.WorkoutExerciseUiModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchAction extends tj.i_2 implements Function2<Object, Object, Object> {
    public final WorkoutViewModel owner;

    public final WorkoutExerciseUiModel callback;

    public DispatchAction(WorkoutViewModel owner, WorkoutExerciseUiModel callback, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * The value argument is ignored, and the copy keeps the same owner and callback.
     */
    public final Continuation create(Object value, Continuation completion) {
        return new DispatchAction(this.owner, this.callback, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((DispatchAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nj.t_2.b(result);

        WorkoutViewModel owner = this.owner;

        WorkoutExerciseUiModel callback = this.callback;
        // The view model itself goes into the effect along with the model, and the lambda is
        // emitted as a Function0.
        DispatchingLambda reducer = new DispatchingLambda(9, owner, callback);
        owner.emitEffect((Function0) reducer);

        return Unit.INSTANCE;
    }
}
