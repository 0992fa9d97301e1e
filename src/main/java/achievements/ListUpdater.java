/*
 * Coroutine body that publishes a list to AchievementsViewModel. Running it wraps the captured
 * items in a ListStateReducer, hands that reducer to setState, and then finishes. Nothing in it
 * suspends, so one call to invoke does all the work.
 */
package achievements;

import app.ui2.ListStateReducer;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Classes --------------------------------------------------------------------------------------------------

public final class ListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final AchievementsViewModel owner;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public ListUpdater( AchievementsViewModel owner, ArrayList items, Continuation continuation ) {
        super( 2, continuation );
        this.owner = owner;
        this.items = (List) items;
    }

    @Override
    public final Continuation create( Object value, Continuation continuation ) {
        // Copies only the owner and the list, so each run gets a fresh coroutine bound to the new
        // continuation while sharing the same list object.
        return new ListUpdater(
            this.owner, (ArrayList) this.items, continuation
        );
    }

    @Override 
    public final Object invoke( Object scope, Object continuation ) {
        return ( (ListUpdater) create( (CoroutineScope) scope, (Continuation) continuation ) )
            .invokeSuspend( Unit.INSTANCE );
    }

    @Override 
    public final Object invokeSuspend( Object data ) {
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any state change happens.
        ResultKt.throwOnFailure( data );
        ListStateReducer state = new ListStateReducer( (ArrayList) this.items, 12 );
        this.owner.setState( (Function1) state );
        return Unit.INSTANCE;
    }
}
