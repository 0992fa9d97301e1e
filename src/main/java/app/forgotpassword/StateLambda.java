package app.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class for three click handlers: kind 0 sends NavigateBack, kind 1 sends OpenLogin, and any
 * other kind sends CloseScreen.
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
                    // The effects are shared singletons, so repeated clicks send the same
                    // instance.
                    NavigateBack effect = NavigateBack.INSTANCE;
                    this.viewModel.sendEffect(effect);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OpenLogin effect = OpenLogin.INSTANCE;
                    this.viewModel.sendEffect(effect);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CloseScreen effect = CloseScreen.INSTANCE;
                    this.viewModel.sendEffect(effect);
                    return Unit.INSTANCE;
                }
        }
    }
}
