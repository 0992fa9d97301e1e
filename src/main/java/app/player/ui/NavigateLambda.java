/*
 * Suspend lambda bound to one WorkoutViewModel; when run, it passes the view model's emitEffect a
 * StateLambda built with that same view model and 2, then returns Unit.
 */
package app.player.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel $workoutViewModel;

    public NavigateLambda(WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.$workoutViewModel = workoutViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateLambda(this.$workoutViewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh copy through create, dropping the scope argument, and runs the
        // body immediately with Unit.
        return ((NavigateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The view model receives a Function0, cast from StateLambda, rather than a built effect
        // object; the 2 is passed to StateLambda's constructor.
        this.$workoutViewModel.emitEffect((kotlin.jvm.functions.Function0) new StateLambda(this.$workoutViewModel, 2));
        return Unit.INSTANCE;
    }
}
