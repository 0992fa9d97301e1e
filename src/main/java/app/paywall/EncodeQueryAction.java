/*
 * Coroutine body that URL-encodes the address held by a BaseQuery, which must be an OpenUrl.
 * invoke makes a copy for the given continuation and runs invokeSuspend with Unit, which returns
 * the encoded string directly. Any throwable raised inside is rethrown unchanged through
 * sneakyThrow.
 */
package app.paywall;

import java.net.URLEncoder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EncodeQueryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseQuery value;

    public EncodeQueryAction(BaseQuery value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new EncodeQueryAction(this.value, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((EncodeQueryAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result rethrows its exception here, before any encoding happens.
            ResultKt.throwOnFailure(result);

            // A value that is not an OpenUrl fails this cast with ClassCastException.
            OpenUrl url = (OpenUrl) value;

            // Form encoding with UTF-8 turns "a b&c" into "a+b%26c".
            return URLEncoder.encode(url.getUrl(), "utf-8");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
