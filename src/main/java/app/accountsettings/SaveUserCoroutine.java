/*
 * A coroutine body that hands a captured User and String key to a StateLambda built with 6 and
 * applies it to account settings state through setState. The view model is both the target of
 * setState and an argument to the reducer. The body completes without suspending.
 */
package app.accountsettings;

import app.dailycontent.StateLambda;

import com.quarefen.heartratemonitor.data.model.User;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to StateLambda as its third argument, after the user and the view model.
     */
    public final String key;
    public final User user;
    public final AccountSettingsViewModel this$0;

    public SaveUserCoroutine(AccountSettingsViewModel accountSettingsViewModel, User user, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accountSettingsViewModel;
        this.user = user;
        this.key = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, so state is left untouched on a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        User user = this.user;
        AccountSettingsViewModel viewModel = this.this$0;
        String str = this.key;
        // The arguments go in the order user, view model, key, 6; swapping them changes which
        // value the reducer receives where.
        viewModel.setState((kotlin.jvm.functions.Function1) new StateLambda(user, viewModel, str, 6));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveUserCoroutine(this.this$0, this.user, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUserCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
