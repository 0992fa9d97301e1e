package app.accountsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * switching_field maps 0 to 8 onto a screen event. Any other value, negatives included, sends
 * ShowHome. Callers pass raw ints, so renumbering a case silently changes what existing callers
 * send.
 */
public final class AuthActionDispatch implements Function0 {
    public final int switching_field;
    public final AccountSettingsViewModel store$delegate;

    public AuthActionDispatch(AccountSettingsViewModel accountSettingsViewModel, int i) {
        this.switching_field = i;
        this.store$delegate = accountSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.store$delegate.sendEvent(ShowLogin.instance);
                return Unit.INSTANCE;
            case 1:
                this.store$delegate.sendEvent(ShowSignUp.instance);
                return Unit.INSTANCE;
            case 2:
                this.store$delegate.sendEvent(ShowForgot.instance);
                return Unit.INSTANCE;
            case 3:
                this.store$delegate.sendEvent(ShowReset.instance);
                return Unit.INSTANCE;
            case 4:
                this.store$delegate.sendEvent(ShowTerms.instance);
                return Unit.INSTANCE;
            case 5:
                this.store$delegate.sendEvent(ShowPrivacy.instance);
                return Unit.INSTANCE;
            case 6:
                this.store$delegate.sendEvent(ShowHelp.instance);
                return Unit.INSTANCE;
            case 7:
                this.store$delegate.sendEvent(ShowSupport.instance);
                return Unit.INSTANCE;
            case 8:
                this.store$delegate.sendEvent(ShowAbout.instance);
                return Unit.INSTANCE;
            default:
                this.store$delegate.sendEvent(ShowHome.instance);
                return Unit.INSTANCE;
        }
    }
}
