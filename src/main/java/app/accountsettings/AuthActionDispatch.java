/*
 * Wraps one AccountSettingsViewModel and a case number into a no-argument callback. Each invoke
 * sends a single fixed AccountSettingsCommand through sendEvent and returns Unit. The case number
 * is final, so one instance sends the same command on every call.
 */
package app.accountsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * switching_field maps 0 to 8 onto a screen event. Any other value, negatives included, sends
 * CloseDeletePopup. Callers pass raw ints, so renumbering a case silently changes what existing callers
 * send.
 */
public final class AuthActionDispatch implements Function0 {
    /**
     * Read on every invoke, but final, so the command an instance sends cannot change after
     * construction.
     */
    public final int switching_field;
    public final AccountSettingsViewModel store$delegate;

    /**
     * The view model comes first and the case number second; for example, new
     * AuthActionDispatch(vm, 5) sends LogoutConfirmed on each call.
     */
    public AuthActionDispatch(AccountSettingsViewModel accountSettingsViewModel, int i) {
        this.switching_field = i;
        this.store$delegate = accountSettingsViewModel;
    }

    /**
     * Sends exactly one command per call, and a second call sends it again, since nothing here
     * filters duplicates.
     */
    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.store$delegate.sendEvent(AccountSettingsCommand.CreateAccountClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.store$delegate.sendEvent(AccountSettingsCommand.DeleteAccountClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.store$delegate.sendEvent(AccountSettingsCommand.LogoutClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.store$delegate.sendEvent(AccountSettingsCommand.ChangePasswordClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.store$delegate.sendEvent(AccountSettingsCommand.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.store$delegate.sendEvent(AccountSettingsCommand.LogoutConfirmed.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.store$delegate.sendEvent(AccountSettingsCommand.CloseLogoutPopup.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.store$delegate.sendEvent(AccountSettingsCommand.DeleteAccountConfirmed.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.store$delegate.sendEvent(AccountSettingsCommand.DeleteAccountCancelled.INSTANCE);
                return Unit.INSTANCE;
            default:
                // This branch covers 9 and everything beyond it, so the delete popup's close is
                // reached by any number above 8.
                this.store$delegate.sendEvent(AccountSettingsCommand.CloseDeletePopup.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
