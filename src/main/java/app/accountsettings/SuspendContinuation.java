/*
 * Holds the state of a suspended deleteAccount call on the view model. On resume it stores the
 * result, sets the sign bit of label, and calls deleteAccount with itself again, so that method
 * can tell a resumption from a first call.
 */
package app.accountsettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public AccountSettingsViewModel L$0;
    public Object result;
    public int label;
    public final AccountSettingsViewModel this$0;

    public SuspendContinuation(AccountSettingsViewModel accountSettingsViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = accountSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAccount(this);
    }
}
