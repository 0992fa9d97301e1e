/*
 * Collects emitted values and turns them into work on the account settings view model, with
 * switching_field choosing how each value is read. Case 0 expects an auth action string and maps
 * each known string to one sendEvent call. Every other case expects a Boolean and applies it to
 * state by running EmitBooleanCoroutine on the main dispatcher through withContext.
 */
package app.accountsettings;

import app.logging.AppLogging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class AuthActionHandler implements FlowCollector {
    public final int switching_field;
    public final AccountSettingsViewModel store$delegate;

    public AuthActionHandler(AccountSettingsViewModel accountSettingsViewModel, int i) {
        this.switching_field = i;
        this.store$delegate = accountSettingsViewModel;
    }

    @Override
    public final Object emit(Object p1, Continuation continuation) {
        Object result;
        boolean booleanValue;
        switch (this.switching_field) {
            // This case never suspends: it returns Unit right after sending at most one event.
            case 0:
                // A non-String value throws ClassCastException here, and a null one throws
                // NullPointerException at hashCode() below.
                String authAction = (String) p1;
                AppLogging.instance.log(new Object[0]);
                int hashCode = p1.hashCode();
                AccountSettingsCommand loginRequested = AccountSettingsCommand.ReloadUser.INSTANCE;
                // A case is picked by hash and then confirmed with equals. An unknown action, or a
                // string whose hash matches but whose text differs, sends no event and still
                // returns Unit.
                switch (hashCode) {
                    case -1335458389:
                        if (!authAction.equals("delete")) {
                            break;
                        } else {
                            this.store$delegate.sendEvent(DeleteReauth.instance);
                            break;
                        }
                    case -1097329270:
                        if (!authAction.equals("logout")) {
                            break;
                        } else {
                            this.store$delegate.sendEvent(AccountSettingsCommand.LogoutAction.INSTANCE);
                            break;
                        }
                    case 103149417:
                        if (!authAction.equals("login")) {
                            break;
                        } else {
                            this.store$delegate.sendEvent(loginRequested);
                            break;
                        }
                    // create_account sends the same ReloadUser as login does.
                    case 2038830570:
                        if (!authAction.equals("create_account")) {
                            break;
                        } else {
                            this.store$delegate.sendEvent(loginRequested);
                            break;
                        }
                }
                return Unit.INSTANCE;
            default:
                // A null value throws NullPointerException on unboxing, and a non-Boolean throws
                // ClassCastException.
                booleanValue = ((Boolean) p1).booleanValue();
                AppLogging.instance.log(new Object[0]);
                // Unused read of the default dispatcher.
                CoroutineDispatcher default_dispatcher = Dispatchers.getDefault();
                result = BuildersKt.withContext(Dispatchers.getMain(), new EmitBooleanCoroutine(this.store$delegate, booleanValue, null), continuation);
                // If withContext suspended, the COROUTINE_SUSPENDED marker is passed back so the
                // caller waits. Otherwise the state write has already finished and Unit is
                // returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
    }
}
