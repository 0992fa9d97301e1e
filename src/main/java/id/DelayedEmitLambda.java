/*
 * Suspend lambda bound to an OnboardingViewModel, one OnboardingBlockUi and an index; when run, it
 * passes the view model an OptionAction built from the block, the index and 0, then returns Unit.
 */
package id;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedEmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingBlockUi $arg;
    public final int $index;
    public final OnboardingViewModel $viewModel;

    public DelayedEmitLambda(OnboardingViewModel onboardingViewModel, OnboardingBlockUi putAllEditAction, int i, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = onboardingViewModel;
        this.$arg = putAllEditAction;
        this.$index = i;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same view model, block and index; the scope argument is dropped.
        return new DelayedEmitLambda(this.$viewModel, this.$arg, this.$index, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedEmitLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The index goes through unchanged and unchecked here; the trailing 0 is a constant third
        // argument.
        this.$viewModel.setState(new OptionAction(this.$arg, this.$index, 0));
        return Unit.INSTANCE;
    }
}
