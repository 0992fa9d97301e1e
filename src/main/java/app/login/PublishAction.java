/*
 * Coroutine body that ends a sign-in loading state on a LoginViewModel and then emits a
 * StateFactory effect. invoke makes a fresh copy bound to the given continuation through create
 * and runs invokeSuspend on it with Unit. The body finishes in one pass without suspending and
 * returns Unit.
 */
package app.login;

import app.mvi.BaseViewModel;

import app.player.ui.StopSignInLoading;

import id.StateFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishAction extends tj.i_2 implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public PublishAction(LoginViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * The value argument is ignored, and the copy shares this viewModel.
     */
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PublishAction(this.viewModel, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((PublishAction) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nj.t_2.b(result);

        BaseViewModel viewModel = this.viewModel;

        // The state reducer is applied before the effect is emitted.
        StopSignInLoading reducer = new StopSignInLoading();
        viewModel.setState(reducer);

        StateFactory factory = new StateFactory(11);
        viewModel.emitEffect(factory);

        return Unit.INSTANCE;
    }
}
