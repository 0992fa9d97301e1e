package app.login;

import app.mvi.BaseViewModel;

import app.player.ui.SessionStateReducer;

import id.StateFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that sets new login state on the view model, then emits an effect.
 */
public final class PublishAction extends tj.i_2 implements Function2 {
    public final LoginViewModel viewModel;

    public PublishAction(LoginViewModel viewModel, rj.a_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final rj.a_2 create(Object value, rj.a_2 completion) {
        return new PublishAction(this.viewModel, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance with the same view model.
        return ((PublishAction) create((ik.h0_2) p1, (rj.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        sj.a_2 coroutineSingletons = sj.a_2.COROUTINE_SUSPENDED;
        nj.t_2.b(result);

        BaseViewModel viewModel = this.viewModel;

        SessionStateReducer reducer = new SessionStateReducer(8);
        // State is set before the effect is emitted; this order is kept as written.
        viewModel.setState(reducer);

        StateFactory factory = new StateFactory(11);
        viewModel.emitEffect(factory);

        return Unit.INSTANCE;
    }
}
