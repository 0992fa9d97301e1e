// Stand-in for Play services Tasks (com.google.android.gms.tasks): a completable result with listeners.
package com.google.android.gms.tasks

import java.util.concurrent.Callable
import java.util.concurrent.Executor

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
fun interface Continuation<T, R> { fun then(task: Task<T>): R }
fun interface SuccessContinuation<T, R> { fun then(result: T): Task<R> }
open class CancellationToken
class CancellationTokenSource { val token = CancellationToken(); fun cancel() {} }
class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)

private val direct = Executor { it.run() }

class Task<T> {
    private var done = false
    private var canceled = false
    private var value: T? = null
    private var error: Exception? = null
    private val listeners = ArrayList<Pair<Executor, OnCompleteListener<T>>>()

    val isComplete: Boolean @Synchronized get() = done
    val isCanceled: Boolean @Synchronized get() = canceled
    val isSuccessful: Boolean @Synchronized get() = done && !canceled && error == null
    val exception: Exception? @Synchronized get() = error
    val result: T
        @Synchronized get() {
            check(done) { "Task is not yet complete" }
            // A canceled task with no exception returns null here, where Play services throws
            // CancellationException.
            error?.let { throw RuntimeExecutionException(it) }
            @Suppress("UNCHECKED_CAST") return value as T
        }

    internal fun complete(v: T?, e: Exception?, cancel: Boolean = false): Boolean {
        val run = synchronized(this) {
            if (done) return false
            done = true; value = v; error = e; canceled = cancel
            ArrayList(listeners).also { listeners.clear() }
        }
        run.forEach { (ex, l) -> ex.execute { l.onComplete(this) } }
        return true
    }

    fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> {
        val now = synchronized(this) { if (!done) listeners.add(executor to listener); done }
        if (now) executor.execute { listener.onComplete(this) }
        return this
    }

    /**
     * With no executor the listener runs on the completing or calling thread, where Play services
     * calls it on the main thread.
     */
    fun addOnCompleteListener(listener: OnCompleteListener<T>) = addOnCompleteListener(direct, listener)

    fun <R> continueWithTask(executor: Executor, c: Continuation<T, Task<R>>): Task<R> {
        val out = TaskCompletionSource<R>()
        addOnCompleteListener(executor) { t ->
            try { c.then(t).addOnCompleteListener(direct) { out.task.complete(it.value, it.error, it.canceled) } }
            catch (e: Exception) { out.setException(e) }
        }
        return out.task
    }

    fun <R> onSuccessTask(executor: Executor, c: SuccessContinuation<in T, R>): Task<R> =
        continueWithTask(executor) { t: Task<T> -> if (t.isSuccessful) c.then(t.result) else TaskCompletionSource<R>().also { it.task.complete(null, t.error, t.canceled) }.task }
}

class TaskCompletionSource<T>() {
    /**
     * The token is ignored here, where Play services cancels the task when the token is canceled.
     */
    constructor(token: CancellationToken) : this()
    val task = Task<T>()
    fun setResult(result: T) { check(task.complete(result, null)) { "Task is already complete" } }
    fun trySetResult(result: T) = task.complete(result, null)
    fun setException(e: Exception) { check(task.complete(null, e)) { "Task is already complete" } }
}

object Tasks {
    @JvmStatic fun <T> forResult(result: T): Task<T> = TaskCompletionSource<T>().also { it.setResult(result) }.task
    @JvmStatic fun <T> forException(e: Exception): Task<T> = TaskCompletionSource<T>().also { it.setException(e) }.task
    @JvmStatic fun <T> call(executor: Executor, callable: Callable<T>): Task<T> {
        val out = TaskCompletionSource<T>()
        executor.execute { try { out.setResult(callable.call()) } catch (e: Exception) { out.setException(e) } }
        return out.task
    }
}
