package app.paywall;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that returns the URL of an OpenUrl query in UTF-8 form encoding.
 */
public final class EncodeQueryAction extends tj.i_2 implements Function2 {
    public final BaseQuery value;

    public EncodeQueryAction(BaseQuery value, rj.a_2 completion) {
        super(2, completion);
        this.value = value;
    }

    public final rj.a_2 create(Object value, rj.a_2 completion) {
        return new EncodeQueryAction(this.value, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((EncodeQueryAction) create((ik.h0_2) p1, (rj.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        try {
            sj.a_2 coroutineSingletons = sj.a_2.COROUTINE_SUSPENDED;
            nj.t_2.b(result);

            // Throws ClassCastException for any BaseQuery other than OpenUrl.
            OpenUrl url = (OpenUrl) value;

            // Form encoding turns spaces into '+', so "a b/c" becomes "a+b%2Fc".
            return URLEncoder.encode(url.url, "utf-8");
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException, propagates
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
