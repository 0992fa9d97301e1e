/*
 * Flow collector for the profile view model that routes each emitted value by kind. Kind 0 expects
 * Boolean values and passes a SaveEnabledAction to ik.k0_2.w. Any other kind expects String
 * values: it sets a flag through FlagStateReducer(true, 4) and then launches LoadAchievementsJob
 * in the view model's scope.
 */
package app.profile;

import app.ui2.FlagStateReducer;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OnboardingActionHandler implements FlowCollector {
    public final int kind;
    public final ProfileViewModel viewModel;

    public OnboardingActionHandler(ProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Unboxing the Boolean means a null value throws NullPointerException here.
                return onEnabledChanged((Boolean) value, continuation);
            default:
                return onTextChanged((String) value, continuation);
        }
    }

    private final Object onEnabledChanged(boolean enabled, Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = ik.u0_2.a;
        Object outcome = ik.k0_2.w(nk.p_2.a, new SaveEnabledAction(this.viewModel, enabled, null), continuation);
        // A suspension marker is returned as is so the caller suspends too; any other outcome is
        // reported as Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    private final Object onTextChanged(String text, Continuation continuation) {
        ProfileViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function1 reducer = new FlagStateReducer(true, 4);
        // The state changes before the launch, so the flag is already set when LoadAchievementsJob
        // starts.
        viewModel.setState(reducer);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), ik.u0_2.b, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAchievementsJob(viewModel));
        // Returns as soon as the job is launched, without waiting for it to finish.
        return Unit.INSTANCE;
    }
}
