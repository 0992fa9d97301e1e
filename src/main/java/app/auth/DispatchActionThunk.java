/*
 * Turns a case number fixed at construction into one LoginViewModel event per invoke, so a UI
 * callback needs no arguments.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchActionThunk implements Function0<Unit> {
    public final int switching_field;
    public final LoginViewModel store$delegate;

    public DispatchActionThunk(LoginViewModel loginViewModel, int i) {
        this.switching_field = i;
        this.store$delegate = loginViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.switching_field) {
            case 0:
                this.store$delegate.sendEvent(ErrorDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.store$delegate.sendEvent(SignUpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.store$delegate.sendEvent(StateReceived.INSTANCE);
                return Unit.INSTANCE;
            // Any value other than 0, 1 or 2, negatives included, lands here; for example, both 3
            // and -1 send ForgotPasswordClicked.
            default:
                this.store$delegate.sendEvent(ForgotPasswordClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
