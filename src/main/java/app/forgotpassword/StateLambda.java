package app.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class for three click handlers: kind 0 sends CloseEvent, kind 1 sends SubmitEvent, and any
 * other kind sends BackEvent.
 */
public final class StateLambda implements Function0 {
    public final int kind;
    public final ForgotPasswordViewModel viewModel;

    public StateLambda(ForgotPasswordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The events are shared singletons, so repeated clicks send the same
                    // instance.
                    CloseEvent event = CloseEvent.INSTANCE;
                    this.viewModel.sendEvent(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SubmitEvent event = SubmitEvent.INSTANCE;
                    this.viewModel.sendEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BackEvent event = BackEvent.INSTANCE;
                    this.viewModel.sendEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
