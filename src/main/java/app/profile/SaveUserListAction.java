/*
 * Coroutine body that updates the profile view model's state from a User and a List together. It
 * captures the owner, the user and the items. Each run builds a UserListStateLambda from the view
 * model, both values and the number 5, then passes it to setState. create copies the three fields
 * into a new instance for the given continuation, and invoke starts it with Unit as the initial
 * result.
 */
package app.profile;

import dailycontent.UserListStateLambda;

import com.quarefen.heartratemonitor.data.model.User;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.mvi.BaseViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveUserListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final User user;
    /**
     * Held as the reference given to the constructor; nothing in this class copies it.
     */
    public final List items;
    public final ProfileViewModel owner;

    public SaveUserListAction(final ProfileViewModel owner, final User user, final List items, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.user = user;
        this.items = items;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        User user = this.user;
        List items = this.items;
        return new SaveUserListAction(this.owner, user, items, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((SaveUserListAction) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the reducer is built.
        ResultKt.throwOnFailure($result);
        BaseViewModel viewModel = this.owner;
        User user = this.user;
        List items = this.items;
        // The view model is both the receiver of setState and an argument to the reducer.
        viewModel.setState(new UserListStateLambda(viewModel, user, items, 5));
        return Unit.INSTANCE;
    }
}
