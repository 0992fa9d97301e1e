/*
 * Suspend lambda that routes the onboarding flow by premium status, using the view model's
 * billingRepository and emitEffect, then returns Unit.
 */
package id;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.ScreenFactory;

public final class RouteCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingViewModel $onboardingViewModel;

    public RouteCheckLambda(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.$onboardingViewModel = onboardingViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps only the view model; the scope argument is dropped.
        return new RouteCheckLambda(this.$onboardingViewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and runs its body at once with Unit.
        return ((RouteCheckLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnboardingViewModel onboardingViewModel = this.$onboardingViewModel;
        // Premium status is read once per run. A premium user goes to measuring, others to the
        // paywall.
        if (onboardingViewModel.billingRepository.isPremium()) {
            onboardingViewModel.emitEffect(new ScreenFactory(29));
        } else {
            // StateFactory(0) yields DefaultPaywallScreen.INSTANCE when invoked, so this branch
            // hands over the factory rather than the screen object itself.
            onboardingViewModel.emitEffect(new StateFactory(0));
        }
        return Unit.INSTANCE;
    }
}
