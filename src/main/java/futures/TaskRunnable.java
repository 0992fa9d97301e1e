/*
 * Runnable that packs many unrelated small tasks into one class. run switches on kind and casts
 * payload and extra to whatever that branch needs, so the constructor used must put the right
 * types in the right fields, or run throws ClassCastException. The branches cover delivering a
 * finished future to a FutureCallback, draining a SequentialExecutor queue, item change
 * animations, billing result delivery and timeouts, Realm file deletion, session text input,
 * activity recreation, database task completion, media connection removal and auth token refresh.
 * Kind 1 is the only branch that writes payload after construction, reusing it for the task it is
 * running.
 */
package futures;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.q0_2;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.x0_2;

import apps.AppInstance;

import auth.TokenRefresher;

import app.data.PurchaseListener;

import com.android.billingclient.api.q_2;
import com.android.billingclient.api.s_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.lokalise.sdk.Lokalise;

import app.camera.compat.CompatDelegate;

import connections.SessionHolder;

import database.QueryError;
import database.QueryErrorException;
import database.Ref;

import handlers.ResultHandler;

import holders.TaskHolder;

import io.realm.exceptions.RealmException;
import io.realm.h0_2;
import io.realm.log.RealmLog;
import io.realm.t_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import kotlin.Unit;

import media.ConnectionRecord;

import recreate.ActivityHolder;
import recreate.Recreator;

import app.runtime.MultiHandler;

import serial.SequentialExecutor;

import session.Session;

import strings.ComposeCache;

import subscribers.Subscriber;

import app.navigation.HashUtils;

import tokens.Token;

import transactions.TransactionCallback;

import viewtree.ViewTreeState;
import viewtree.ViewTreeUtils;

import wrappers.Wrapper;

/** Runnable whose work is selected by {@code kind}. */
public final class TaskRunnable implements Runnable {

    /**
     * Picks the branch in run and toString. Values 0 to 16 each have their own case; any other
     * value, such as the 17 set by the TokenRefresher constructor, runs the default branch.
     */
    public final int kind;

    /**
     * Second input for the chosen branch; it is never reassigned after construction.
     */
    public final Object extra;
    /**
     * Not final because drainQueue stores the task it is currently running here, which toString
     * then reports.
     */
    public Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                // Expects payload to be a finished Future and extra to be a FutureCallback, which
                // is how Futures.addTimeoutListener builds it.
                FutureCallback callback = (FutureCallback) extra;
                Object value;
                try {
                    value = Futures.getDoneUnchecked((Future) payload);
                } catch (ExecutionException e) {
                    // A failure is unwrapped to its cause when there is one, so the callback sees
                    // the task's own exception rather than the ExecutionException wrapper.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    } else {
                        callback.onFailure(cause);
                        return;
                    }
                } catch (Error | RuntimeException t) {
                    // Covers a CancellationException from a cancelled future and anything thrown
                    // while reading it; each path calls exactly one callback method.
                    callback.onFailure(t);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            case 1: {
                SequentialExecutor executor = (SequentialExecutor) extra;
                try {
                    // Errors escape drainQueue, so the worker sets the executor's state to 1,
                    // which toString shows as IDLE, under the queue lock before rethrowing.
                    // RuntimeExceptions from tasks are logged inside drainQueue instead.
                    drainQueue();
                    return;
                } catch (Error th) {
                    synchronized (executor.queue) {
                        executor.state = 1;
                    }
                    throw th;
                }
            }
            case 2: {
                // payload is a batch list of change records; both holders of each record are
                // animated, and the batch is dropped afterwards.
                ArrayList arrayList = (ArrayList) payload;
                Iterator it = arrayList.iterator();
                androidx.recyclerview.widget.i_2 itemAnimator = (androidx.recyclerview.widget.i_2) extra;
                while (it.hasNext()) {
                    androidx.recyclerview.widget.g_2 changeInfo = (androidx.recyclerview.widget.g_2) it.next();
                    itemAnimator.getClass();
                    x0_2 oldHolder = changeInfo.a;
                    View view = oldHolder == null ? null : oldHolder.a;
                    x0_2 newHolder = changeInfo.b;
                    View view2 = newHolder != null ? newHolder.a : null;
                    // Both animations of a record share the animator's duration f.
                    long x = itemAnimator.f;
                    ArrayList arrayList2 = itemAnimator.r;
                    // The old view slides by the record's differences and fades out; with c = 10
                    // and e = 40, it moves 30 px along x.
                    if (view != null) {
                        ViewPropertyAnimator duration = view.animate().setDuration(x);
                        // Each holder is added to list r before its animation starts.
                        arrayList2.add(changeInfo.a);
                        duration.translationX(changeInfo.e - changeInfo.c);
                        duration.translationY(changeInfo.f - changeInfo.d);
                        duration.alpha(0.0f).setListener(new androidx.recyclerview.widget.f_2(itemAnimator, changeInfo, duration, view, 0)).start();
                    }
                    // The new view moves back to zero offset and fades in to full alpha.
                    if (view2 != null) {
                        ViewPropertyAnimator animate = view2.animate();
                        arrayList2.add(changeInfo.b);
                        animate.translationX(0.0f).translationY(0.0f).setDuration(x).alpha(1.0f).setListener(new androidx.recyclerview.widget.f_2(itemAnimator, changeInfo, animate, view2, 1)).start();
                    }
                }
                // The batch is cleared and removed from n only after every record has started its
                // animations.
                arrayList.clear();
                itemAnimator.n.remove(arrayList);
                return;
            }
            case 3: {
                // The target may be null, in which case the typeface is dropped.
                q0_2 helper = (q0_2) ((CompatDelegate) payload).target;
                if (helper != null) {
                    helper.o((Typeface) extra);
                    return;
                }
                return;
            }
            case 4: {
                // The listener in extra receives the same fixed result that is first passed to g
                // on the client, wrapped by q_2.a, together with the list from zzai.zzk().
                com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) payload;
                billingClient.getClass();
                com.android.billingclient.api.f_2 billingResult = s_2.k;
                billingClient.g(q_2.a(24, 9, billingResult));
                zzai emptyList = zzai.zzk();
                ((PurchaseListener) extra).onPurchasesUpdated(billingResult, emptyList);
                return;
            }
            case 5: {
                com.android.billingclient.api.b_2 billingClient2 = (com.android.billingclient.api.b_2) payload;
                com.android.billingclient.api.f_2 billingResult2 = (com.android.billingclient.api.f_2) extra;
                // Without a listener in d.c, the result is only logged, not delivered.
                if ((PurchaseListener) billingClient2.d.c != null) {
                    ((PurchaseListener) billingClient2.d.c).onQueryPurchases(billingResult2, null);
                    return;
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            }
            case 6: {
                Future future = (Future) payload;
                // Does nothing when the future finished or was cancelled in time. Otherwise it
                // cancels the future with interruption, logs, and runs the optional fallback in
                // extra.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                future.cancel(true);
                zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                Runnable runnable = (Runnable) extra;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 7: {
                ViewTreeUtils.prepare((View) payload);
                ((ValueAnimator) extra).start();
                return;
            }
            case 8: {
                // Deletes the files belonging to the configuration and stores in extra whether the
                // main file at c is gone.
                h0_2 configuration = (h0_2) payload;
                String str = configuration.c;
                File file = configuration.a;
                String str2 = configuration.b;
                File file2 = new File(file, HashUtils.join(str2, ".management"));
                File file3 = new File(str);
                File file4 = new File(HashUtils.join(str, ".note"));
                boolean z = true;
                // listFiles returns null when the folder is missing or cannot be read, and then
                // the loop is skipped. Only direct entries are deleted; a non-empty subfolder
                // fails its delete and is only logged.
                File[] listFiles = file2.listFiles();
                if (listFiles != null) {
                    for (File file5 : listFiles) {
                        if (!file5.delete()) {
                            Locale locale = Locale.ENGLISH;
                            RealmLog.b(ComposeCache.join("Realm temporary file at ", file5.getAbsolutePath(), " cannot be deleted"));
                        }
                    }
                }
                // A failed delete of the folder or of the .note file is logged but leaves the
                // result true.
                if (file2.exists()) {
                    if (!file2.delete()) {
                        Locale locale2 = Locale.ENGLISH;
                        RealmLog.b(ComposeCache.join("Realm temporary folder at ", file2.getAbsolutePath(), " cannot be deleted"));
                    }
                }
                // Only a failed delete of the main file sets the result to false; a file that
                // never existed counts as deleted.
                if (file3.exists()) {
                    if (!file3.delete()) {
                        Locale locale3 = Locale.ENGLISH;
                        RealmLog.b(ComposeCache.join("Realm file at ", file3.getAbsolutePath(), " cannot be deleted"));
                        z = false;
                    }
                }
                if (file4.exists()) {
                    if (!file4.delete()) {
                        Locale locale4 = Locale.ENGLISH;
                        RealmLog.b(ComposeCache.join(".note file at ", file4.getAbsolutePath(), " cannot be deleted"));
                    }
                }
                ((AtomicBoolean) extra).set(z);
                return;
            }
            case 9: {
                t_2 realm = (t_2) extra;
                Throwable error = (Throwable) payload;
                // With no transaction callback set, the failure is rethrown as a RealmException
                // wrapping the error. Otherwise the error goes to the static call below, and
                // nothing is thrown.
                TransactionCallback transactionCallback = realm.f;
                if (transactionCallback == null) {
                    throw new RealmException("Async transaction failed", error);
                }
                transactionCallback.getClass();
                Lokalise.d(error);
                return;
            }
            case 10: {
                Subscriber subscriber = (Subscriber) extra;
                // Delivers the Unit value to the subscriber through the handler in payload.
                Unit value = Unit.a;
                ((ResultHandler) payload).deliver(subscriber, value);
                return;
            }
            case 11: {
                Throwable t7 = (Throwable) extra;
                // Rethrows on whichever thread runs this task, with payload as the message and
                // extra as the cause.
                throw new RuntimeException((String) payload, t7);
            }
            case 12: {
                // Input is ignored once the session is finished; prepare runs before any handling.
                Session session = (Session) ((SessionHolder) extra).session;
                if (!session.finished) {
                    session.prepare();
                    Token token = session.token;
                    String str3 = (String) payload;
                    // With a token present, the whole text goes to handleText without the number
                    // parsing below.
                    if (token != null) {
                        session.handleText(str3);
                        return;
                    }
                    // Short numeric input is handled as a number; anything else falls back to 1 plus the text.
                    String str4 = str3;
                    // For "42", the number 42 is handled and no text follows. "0" and "-5" parse
                    // but are not positive, so nothing is handled at all. "abc" and the
                    // seven-character "1234567" get handleNumber(1) followed by handleText with
                    // the input.
                    if (str3.length() <= 6) {
                        try {
                            int parseInt = Integer.parseInt(str3);
                            if (parseInt > 0) {
                                session.handleNumber(parseInt);
                            }
                            // Clearing str4 marks the input as consumed, so no text is sent.
                            str4 = null;
                        } catch (NumberFormatException unused) {
                            session.handleNumber(1);
                        }
                    } else {
                        session.handleNumber(1);
                    }
                    if (str4 != null) {
                        session.handleText(str4);
                        return;
                    }
                    return;
                }
                return;
            }
            case 13: {
                ((ActivityHolder) payload).activity = extra;
                return;
            }
            case 14: {
                try {
                    // Uses performStopWithReason with the reason string when that method was
                    // found, and otherwise falls back to performStop without a reason.
                    Method method = Recreator.performStopWithReason;
                    Object argument = extra;
                    Object receiver = payload;
                    if (method != null) {
                        method.invoke(receiver, argument, false, "AppCompat recreation");
                        return;
                    }
                    Recreator.performStop.invoke(receiver, argument, false);
                    return;
                } catch (RuntimeException e2) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed silently. Checked
                    // throwables, including the InvocationTargetException that wraps anything
                    // thrown by the invoked method, are logged and swallowed.
                    if (e2.getClass() != RuntimeException.class || e2.getMessage() == null || !e2.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e2;
                } catch (Throwable th3) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th3);
                    return;
                }
            }
            case 15: {
                // A null error completes the task with a null result; otherwise the task fails
                // with a QueryErrorException carrying the error's message.
                TaskCompletionSource taskCompletionSource = ((TaskHolder) payload).taskSource;
                QueryError queryError = (QueryError) extra;
                if (queryError != null) {
                    taskCompletionSource.setException(new QueryErrorException("Firebase Database error: " + queryError.message));
                    return;
                }
                taskCompletionSource.setResult(null);
                return;
            }
            case 16: {
                // The record is looked up and removed by the callback messenger's binder, so a
                // second call for the same binder finds nothing and does nothing.
                IBinder binder = ((Messenger) ((Wrapper) payload).value).getBinder();
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) ((CompatDelegate) extra).target;
                ConnectionRecord record = (ConnectionRecord) mediaBrowserServiceCompat.e.remove(binder);
                // Unlinks the removed record from the death notifications of its callbacks binder.
                if (record != null) {
                    ((Messenger) record.callbacks.value).getBinder().unlinkToDeath(record, 0);
                    return;
                }
                return;
            }
            default: {
                // payload holds the app name from the TokenRefresher constructor; a refresh starts
                // only when that FirebaseAuth instance has f set.
                String tag = (String) payload;
                FirebaseAuth instance = FirebaseAuth.getInstance(AppInstance.forName(tag));
                if (instance.f != null) {
                    Task task = instance.a(true);
                    TokenRefresher.logger.v("Token refreshing started");
                    // Failures of the refresh go to a kind 17 Wrapper around this runnable.
                    task.addOnFailureListener(new Wrapper(this, 17));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Takes payload before extra; the types must match run's casts for the chosen kind.
     */
    public TaskRunnable(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes extra before payload; the boolean only selects this signature and is not stored.
     */
    public TaskRunnable(int kind, Object extra, Object payload, boolean reversed) {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * payload stays null until drainQueue polls the first task.
     */
    public TaskRunnable(SequentialExecutor executor) {
        this.kind = 1;
        this.extra = executor;
    }

    /**
     * Kind 17 falls into run's default branch; checkNotEmpty rejects a null or empty app name.
     */
    public TaskRunnable(TokenRefresher refresher, String appName) {
        this.kind = 17;
        this.extra = refresher;
        this.payload = Preconditions.checkNotEmpty(appName);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kinds 0 and 1 have custom text. Kind 1 shows the running task if there is one, and
        // otherwise the executor's state name.
        switch (this.kind) {
            case 0: {
                return TaskRunnable.class.getSimpleName() + "," + ((FutureCallback) this.extra);
            }
            case 1: {
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                int stateCode = ((SequentialExecutor) this.extra).state;
                // State codes outside 1 to 4 print as "null".
                String state = "null";
                if (stateCode == 1) {
                    state = "IDLE";
                } else if (stateCode == 2) {
                    state = "QUEUING";
                } else if (stateCode == 3) {
                    state = "QUEUED";
                } else if (stateCode == 4) {
                    state = "RUNNING";
                }
                StringBuilder sb2 = new StringBuilder("SequentialExecutorWorker{state=");
                sb2.append(state);
                sb2.append("}");
                return sb2.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Keeps the view as payload and the animator as extra for kind 7.
     */
    public TaskRunnable(View target, ViewTreeState viewTreeState, MultiHandler multiHandler, ValueAnimator updateAction) {
        this.kind = 7;
        this.payload = target;
        this.extra = updateAction;
    }

    /**
     * Keeps the holder as payload and the error as extra for kind 15.
     */
    public TaskRunnable(TaskHolder holder, QueryError error, Ref ref) {
        this.kind = 15;
        this.payload = holder;
        this.extra = error;
    }

    /**
     * Worker loop for a SequentialExecutor. On the first pass under the queue lock, it claims the
     * executor by setting state 4 and incrementing runCount, and returns at once if another worker
     * already holds state 4. It then polls tasks one at a time and runs each one outside the lock.
     * An empty queue sets state 1 while the lock is held and ends the loop.
     */
    public final void drainQueue() {
        boolean running = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.extra).queue) {
                    if (!running) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.extra;
                        if (sequentialExecutor.state == 4) {
                            return;
                        }
                        sequentialExecutor.runCount++;
                        sequentialExecutor.state = 4;
                        running = true;
                    }
                    this.payload = (Runnable) ((SequentialExecutor) this.extra).queue.poll();
                    if (this.payload == null) {
                        ((SequentialExecutor) this.extra).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not carry into the next; any interrupt seen is restored when the loop ends.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A failing task is logged, and the loop goes on to the next task. Errors are
                    // not caught and escape to run's case 1.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, (Throwable) e);
                } finally {
                    // Clearing payload keeps toString from reporting a finished task as running.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
