/*
 * Coroutine body that puts a User into the profile view model's state. It keeps the owner and the
 * User, and each run wraps the user in a UserUpdateFunction with first argument 2 and passes that
 * to setState. The update function handles merging the user into the state. create copies both
 * fields for a new continuation, and invoke runs the copy with Unit.
 */
package app.profile;

import app.dailycontent.UserUpdateFunction;

import com.quarefen.heartratemonitor.data.model.User;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveUserAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final User user;
    public final ProfileViewModel owner;

    public SaveUserAction(final ProfileViewModel owner, final User user, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new SaveUserAction(this.owner, this.user, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((SaveUserAction) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before setState is reached.
        ResultKt.throwOnFailure($result);
        // The user reference is passed on as stored, and 2 goes in as UserUpdateFunction's first
        // argument.
        UserUpdateFunction update = new UserUpdateFunction(2, this.user);
        this.owner.setState((kotlin.jvm.functions.Function1) update);
        return Unit.INSTANCE;
    }
}
