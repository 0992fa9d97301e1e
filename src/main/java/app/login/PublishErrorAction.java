package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that hands the stored exception to the view model as an ErrorReducer state
 * update; it emits no effect.
 */
public final class PublishErrorAction extends tj.i_2 implements Function2 {
    public final Exception error;
    public final LoginViewModel publisher;

    public PublishErrorAction(LoginViewModel publisher, Exception error, rj.a_2 completion) {
        super(2, completion);
        this.publisher = publisher;
        this.error = error;
    }

    public final rj.a_2 create(Object value, rj.a_2 completion) {
        return new PublishErrorAction(this.publisher, this.error, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance with the same publisher and error.
        return ((PublishErrorAction) create((ik.h0_2) p1, (rj.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        sj.a_2 coroutineSingletons = sj.a_2.COROUTINE_SUSPENDED;
        nj.t_2.b(result);

        LoginViewModel publisher = this.publisher;

        Exception exception = this.error;
        ErrorReducer reducer = new ErrorReducer(exception, 0);
        publisher.setState(reducer);

        return Unit.INSTANCE;
    }
}
