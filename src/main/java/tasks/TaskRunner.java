/*
 * Runs one small job chosen by kind, casting target and argument to whatever types that kind
 * expects, so a caller must pair each kind with matching objects or run fails with a
 * ClassCastException. Kinds 0 to 14 each have their own branch, and every other value, negatives
 * included, falls to the listener loop in default. Only kind 8 writes target after construction,
 * and only kind 0 gets a custom toString.
 */
package tasks;

import af.PurchaseUpdater;
import af.SyncConfig;

import a4.LogBuilder;

import android.app.Application;
import android.os.IBinder;
import android.os.Messenger;

import androidx.appcompat.widget.p1_2;
import androidx.media.MediaBrowserServiceCompat;

import app.camera.compat.CompatDelegate;
import app.camera.compat.ListenerEntry;

import app.dispatch.DispatchRunnable;

import app.support.SupportEvent;
import app.support.SupportWrapper;

import app.ui.util.AppHelpers;

import com.android.billingclient.api.f_2;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.s_2;

import com.google.firebase.auth.FirebaseAuth;

import com.lokalise.sdk.Lokalise;

import dh.WebSocketException;

import f5.ValueConsumer;

import fg.TaskHelper;

import futures.Futures;
import futures.TransformFuture;

import i7.PurchaseHelper;

import ik.ContinuationDispatcher;
import ik.CoroutineLauncher;
import ik.CoroutineScopeHolder;

import j4.ResultCallback;

import lambdas.CrashReporter;

import l6.SocketHolder;

import mg.EventTarget;

import nk.EventLoop;

import sg.SocketClient;

import sh.ChangeEvent;

import t4.ActivityLifecycleHook;

import tg.PendingTaskHolder;

import u8.MessengerHolder;

import ua.CacheOwner;

import y6.ConnectionCallback;

import zg.ErrorListener;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

// Classes --------------------------------------------------------------------------------------------------

public final class TaskRunner implements Runnable {

    /**
     * Picks the branch in both run and toString.
     */
    public final int kind;
    /**
     * Not final because kind 8 replaces it with each next task it takes.
     */
    public Object target;
    public final Object argument;

    public TaskRunner( int kind, Object target, Object argument ) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Stores the same fields as the other constructor, with the two objects given in the opposite
     * order; the boolean only selects this overload and is not stored.
     */
    public TaskRunner( int kind, Object argument, Object target, boolean swapped ) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Callback2 callback = (Callback2) this.argument;
                Object result;
                try {
                    // A wrapped ExecutionException is unwrapped, so the callback gets the task's
                    // own cause; any other throwable is passed on unchanged.
                    result = AppHelpers.getFutureResult((Future) target);
                } catch( ExecutionException e ) {
                    callback.onFailure(e.getCause());
                    return;
                } catch( Throwable e ) {
                    callback.onFailure(e);
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess propagates instead
                // of reaching onFailure.
                callback.onSuccess( result );
                return;
            }
            case 1: {
                ( (ValueConsumer) this.target).accept(this.argument);
                break;
            }
            case 2: {
                com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) this.target;
                // Kinds 2 and 3 share the same static result and differ only in the second number
                // given to q_2.a and in where that result goes afterwards; kind 2 also hands the
                // updater an empty purchase list.
                f_2 result = s_2.k;
                client.g( q_2.a( 24, 7, result ) );
                ( (PurchaseUpdater) this.argument ).onPurchasesUpdated(
                    result, new ArrayList<>()
                );
                break;
            }
            case 3: {
                com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) this.target;
                f_2 result = s_2.k;
                client.g( q_2.a( 24, 3, result ) );
                PurchaseHelper.reportResult( result );
                break;
            }
            case 4: {
                TaskHelper.dispatch( (TaskHelper) this.argument, (EventTarget) this.target );
                break;
            }
            case 5: {
                CoroutineScopeHolder dispatcher = (CoroutineScopeHolder) this.target;
                Unit unit = Unit.INSTANCE;
                ( (ContinuationDispatcher) this.argument).dispatch(dispatcher, unit);
                break;
            }
            case 6: {
                io.realm.t_2 cache = (io.realm.t_2) this.argument;
                // A closed store, or a current version a not below the expected one, is handled at
                // once; only an older current version defers the work. E.g. current 5 and expected
                // 7 queue a callback, while current 7 or 9 runs now.
                boolean closed = cache.i.isClosed();
                SyncConfig config = cache.d;
                if( closed ) {
                    Lokalise.e( config.key );
                } else {
                    io.realm.e_2 realm = cache.i;
                    io.realm.internal.q_2 current = realm.e.getVersionID();
                    io.realm.internal.q_2 expected = (io.realm.internal.q_2) this.target;
                    // A null expected version is an error rather than a reason to run at once.
                    if( expected == null ) {
                        throw new IllegalArgumentException("Version cannot be compared to a null value.");
                    }

                    if( current.a >= expected.a ) {
                        Lokalise.e( config.key );
                    } else {
                        realm.e.realmNotifier.addTransactionCallback(new p1_2(this, 15));
                    }
                }
                break;
            }
            case 7: {
                try {
                    Object value = Futures.getUninterruptibly( (ExecutorFuture) this.target );
                    TransformFuture future = (TransformFuture) this.argument;
                    ResultCallback listeners = future.failureListener;
                    // Success is delivered through the failureListener field too; when that field
                    // is null the value is dropped.
                    if( listeners != null ) {
                        listeners.onSuccess(value);
                    }
                } catch( CancellationException e ) {
                    ( (TransformFuture) this.argument).cancel( false );
                } catch( ExecutionException e ) {
                    // A failed target reports its unwrapped cause, a cancelled target instead
                    // calls cancel(false) on the TransformFuture, and in every outcome the finally
                    // block clears resultFuture.
                    TransformFuture future = (TransformFuture) this.argument;
                    ResultCallback listener = future.failureListener;
                    if( listener != null ) {
                        listener.onFailure(e.getCause());
                    }
                } finally {
                    ( (TransformFuture) this.argument).resultFuture = null;
                }
                break;
            }
            case 8: {
                int count = 0;
                EventLoop loop;
                CoroutineScopeHolder dispatcher;
                while(true) {
                    try {
                        ( (Runnable) this.target).run();
                    } catch( Throwable e ) {
                        // Each failure goes to handleUncaught with an empty context, so one
                        // failing task does not stop the rest of the queue.
                        CoroutineLauncher.handleUncaught( e, EmptyCoroutineContext.INSTANCE );
                    }

                    loop = (EventLoop) this.argument;
                    Runnable next = loop.takeTask();
                    // An empty queue ends the pass with nothing re-dispatched.
                    if( next == null ) {
                        return;
                    }

                    // The task just taken is stored before any yield, so if this runner is
                    // dispatched again it starts with that task instead of losing it.
                    this.target = next;
                    // The check first happens after the 16th task: running task k leaves count at
                    // k, so count reaches 16 after task 16. If no dispatch is needed, the loop
                    // goes on and rechecks after every later task.
                    if( ++count < 16 ) {
                        continue;
                    }
                    dispatcher = loop.holder;
                    if( dispatcher.isDispatchNeeded() ) {
                        break;
                    }
                }

                // Yield to the dispatcher after a batch of tasks
                dispatcher.dispatch(loop, this);
                return;
            }
            case 9: {
                Unit unit = Unit.INSTANCE;
                ( (SupportWrapper) this.target ).onEvent( (SupportEvent) this.argument, unit );
                break;
            }
            case 10: {
                WebSocketException error = (WebSocketException) this.target;
                Throwable cause = error.getCause();
                SocketHolder holder = (SocketHolder) this.argument;
                // An EOF cause is logged as a plain message and any other error is logged with the
                // exception; in both cases the client is released afterwards.
                if (cause != null && error.getCause() instanceof EOFException) {
                    ( (SocketClient) holder.client ).logger.log("WebSocket reached EOF.", null);
                } else {
                    ( (SocketClient) holder.client ).logger.log("WebSocket error.", error);
                }
                SocketClient.release( (SocketClient) holder.client );
                break;
            }
            case 11: {
                ((Application) target).unregisterActivityLifecycleCallbacks(
                        (ActivityLifecycleHook) argument);
                break;
            }
            // The pending slot is cleared before the target runs, so it is already empty while the
            // target runs or if it throws.
            case 12: {
                ( (PendingTaskHolder) this.argument ).pending = null;
                ( (Runnable) this.target).run();
                break;
            }
            case 13: {
                FirebaseAuth auth = (FirebaseAuth) this.target;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added during the
                // loop are not notified in this pass; each entry gets its own DispatchRunnable on
                // that entry's executor.
                for( ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) auth.c ) {
                    DispatchRunnable task = new DispatchRunnable( 11, entry.listener, (ChangeEvent) this.argument );
                    entry.executor.execute( task );
                }

                Iterator iterator = auth.b.iterator();
                if( iterator.hasNext() ) {
                    CrashReporter.report( iterator.next() );
                    throw null;
                }
                return;
            }
            case 14: {
                MessengerHolder holder = (MessengerHolder) target;
                IBinder binder = ( (Messenger) holder.messenger ).getBinder();
                ConnectionCallback callback = (ConnectionCallback)
                        ( (MediaBrowserServiceCompat) ( (CompatDelegate) this.argument ).target
                        ).e.remove( binder );
                // remove runs either way, so the binder's entry is gone afterwards; unlinking
                // happens only when a callback was found.
                if( callback != null ) {
                    binder.unlinkToDeath( callback, 0 );
                }
                break;
            }
            default: {
                // Listeners fire in list order, each logged first when the logger allows; an
                // exception from fire stops the loop, so later listeners are not raised.
                for( ErrorListener listener : (ArrayList<ErrorListener>) this.target ) {
                    SocketHolder holder = (SocketHolder) this.argument;
                    if( ( (LogBuilder) holder.client).isLoggable() ) {
                        ( (LogBuilder) holder.client).log(
                            "Raising " + listener.toString(), null
                        );
                    }
                    listener.fire();
                }
            }
        }
    }

    @Override
    public String toString() {
        LogBuilder builder;
        CacheOwner owner;
        switch (this.kind) {
            case 0: {
                // Only kind 0 describes itself: a LogBuilder named after this class gets a
                // CacheOwner node appended at its tail, holding the callback, before it is turned
                // into a string.
                builder = new LogBuilder( TaskRunner.class.getSimpleName(), 22 );
                owner = new CacheOwner(28, false);
                ((CacheOwner) builder.tail).next = owner;
                builder.tail = owner;
                owner.callback = (Callback2) this.argument;
                return builder.toString();
            }
            default: {
                // Other kinds fall back to Object.toString.
                return super.toString();
            }
        }
    }
}
