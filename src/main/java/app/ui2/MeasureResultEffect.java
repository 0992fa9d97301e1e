/*
 * Handles one screen effect by navigating. create stores the effect in L$0, and invoke runs create
 * and then invokeSuspend with Unit. invokeSuspend reads L$0 back and either calls q() on the
 * navigator or builds a route to the result screen and passes it to p.
 */
package app.ui2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeasureResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the effect for the current run and is set only by create, so invokeSuspend depends on
     * create having run first.
     */
    public Object L$0;
    public final f9.s_2 navigator;

    public MeasureResultEffect(f9.s_2 navController, Continuation continuation) {
        super(2, continuation);
        this.navigator = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MeasureResultEffect measureResultEffect = new MeasureResultEffect(this.navigator, continuation);
        measureResultEffect.L$0 = obj;
        return measureResultEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MeasureResultEffect) create((ScreenState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ScreenState effect = (ScreenState) this.L$0;
        if (effect instanceof NavigateBack) {
            this.navigator.q();
        } else {
            // Any effect other than NavigateBack or OpenResult throws, so every new effect
            // type needs a branch above.
            if (!(effect instanceof OpenResult)) {
                throw new nj.o_2(0);
            }
            yk.b_2 json = yk.b_2.d;
            List list = ((OpenResult) effect).rates;

            // The rates are passed to the result screen as a JSON-encoded list of integers.
            String str = "measuring_result_screen/rates=" + json.b(new xk.d_2(xk.f0_2.a), list) + "?from=8";
            f9.s_2.p(this.navigator, str, null, 6);
        }
        return Unit.INSTANCE;
    }
}
