/*
 * Coroutine body that puts a user and a rate list into the HydrationHistoryViewModel state and
 * completes with Unit. create copies the captured values into a fresh instance and ignores the
 * scope. invokeSuspend wraps them in a UserListUpdate with variant 0 and hands it to setState, so
 * the view model's state must be a HydrationState.
 */
package app.home;

import app.hydrationhistory.HydrationHistoryViewModel;
import com.quarefen.heartratemonitor.data.model.User;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserListUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HydrationHistoryViewModel viewModel;
    public final User user;
    public final List rates;

    /**
     * The constructor requires an ArrayList, which matches the cast that variant 0 of
     * UserListUpdate applies.
     */
    public UserListUpdateSuspendLambda(HydrationHistoryViewModel homeviewmodel, User user, ArrayList list, Continuation continuation)
    {
        super(2, continuation);
        viewModel = homeviewmodel;
        this.user = user;
        rates = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        // The field is declared as a List, so it is cast back to ArrayList to satisfy the
        // constructor.
        return new UserListUpdateSuspendLambda(viewModel, user, (ArrayList) rates, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation)
    {
        return ((UserListUpdateSuspendLambda) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ArrayList list = (ArrayList) rates;
        // Variant 0 selects the HydrationState branch, which copies the user and sets both list
        // fields to this list.
        UserListUpdate update = new UserListUpdate(user, list, 0);
        viewModel.setState(update);
        return Unit.INSTANCE;
    }

}
