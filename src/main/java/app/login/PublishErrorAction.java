/*
 * Coroutine body that pushes a stored exception into a LoginViewModel's state through an
 * ErrorReducer. invoke makes a copy for the given continuation through create and runs
 * invokeSuspend once with Unit. The body completes without suspending.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PublishErrorAction extends tj.i_2 implements Function2<Object, Object, Object> {
    public final Exception error;
    public final LoginViewModel publisher;

    public PublishErrorAction(LoginViewModel publisher, Exception error, Continuation completion) {
        super(2, completion);
        this.publisher = publisher;
        this.error = error;
    }

    /**
     * The value argument is ignored, and the copy keeps the same publisher and error.
     */
    public final Continuation create(Object value, Continuation completion) {
        return new PublishErrorAction(this.publisher, this.error, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((PublishErrorAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        nj.t_2.b(result);

        LoginViewModel publisher = this.publisher;

        Exception exception = this.error;
        // The stored error goes to the reducer unchanged, so a null error passes through as null.
        ErrorReducer reducer = new ErrorReducer(exception, 0);
        publisher.setState((kotlin.jvm.functions.Function1) reducer);

        return Unit.INSTANCE;
    }
}
