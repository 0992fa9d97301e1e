/*
 * Coroutine body that turns one ScreenAction into a Navigator call and completes with Unit without
 * suspending. invoke builds a fresh copy through create, which stores the incoming action, and
 * then runs invokeSuspend on that copy. Going back pops the back stack, the rate-list action
 * navigates to the home screen, and an OpenResult builds a result route from its rates and origin.
 */
package app.heartrate2;

import app.common.IndexedLambda;
import app.navigation.Navigator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActionHandlerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so invokeSuspend reads the action passed to that particular invoke call.
     */
    public Object action;
    public final Navigator navigator;

    public ActionHandlerSuspendLambda(Navigator navigator, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActionHandlerSuspendLambda lambda = new ActionHandlerSuspendLambda(navigator, continuation);
        lambda.action = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object screenaction, Object continuation)
    {
        // Each call works on a new instance, so concurrent invocations never share the action
        // field.
        return ((ActionHandlerSuspendLambda) create((ScreenAction) screenaction, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result, before any navigation
        // happens.
        ResultKt.throwOnFailure(obj);
        ScreenAction screenAction = (ScreenAction) action;
        if (screenAction instanceof NavigateBack)
            navigator.popBackStack();
        else
        if (screenAction instanceof NavigateToRateList)
            navigator.navigate("home_screen", new IndexedLambda(27));
        else
        if (screenAction instanceof OpenResult)
        {
            OpenResult result = (OpenResult) screenAction;
            yk.b_2 format = yk.b_2.d;
            List list = result.getRates();
            // The route is the encoded rate list inserted after "rates=" with getFrom appended as
            // a query parameter; for example, a from value of "history" gives
            // "measuring_result_screen/rates=<encoded>?from=history".
            Navigator.navigateWithDefaults(navigator, "measuring_result_screen/rates=" + format.b(new xk.d_2(xk.f0_2.a), list) + "?from=" + result.getFrom(), null, 6);
        } else
        {
            // Any other ScreenAction subtype reaches this throw, so a new action type needs its
            // own branch above.
            throw new nj.o_2(0);
        }
        return Unit.INSTANCE;
    }

}
