/*
 * Packs many small unrelated tasks into one Runnable type: run switches on kind and casts target
 * and argument to the types that branch expects, so each kind fixes what the two values must be.
 * Most branches forward both values to one static helper or callback. A few carry logic inline:
 * running a callable into a completion, releasing resources, waiting on a surface's termination,
 * starting or cancelling a stream open sequence as camera state changes, and applying a player
 * snapshot once no operations remain pending. Any kind value not listed is handled as a queued
 * player message.
 */
package app.tasks

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.StrictMode
import androidx.activity.ComponentActivity
import androidx.appcompat.app.o_2
import androidx.lifecycle.d0_2
import androidx.media3.ui.PlayerView
import callbacks.SwitchCallback
import camera.CameraHandle
import camera.CameraStatus
import camera.Receiver
import camera.StateEntry
import camera.StateObserver
import camera.TrackedSurface
import capture.CaptureOutput
import capture.InputHandler
import capture.InputRequest
import capture.Releasable
import com.android.billingclient.api.u_2
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.codeless.`ViewIndexer$schedule$indexingTask$1`
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FetchedAppSettings
import com.facebook.login.widget.LoginButton
import common.Diagnostics
import common.StatusProvider
import completion.Completion
import concurrent.FutureAdapter
import executors.ExecutorProvider
import functions.SwitchFunction
import futures.ForwardingFuture
import futures.Futures
import futures.TaskRunnable
import graphics.GraphicsOutput
import handlers.StreamCallback
import listeners.StatusListener
import logging.Logger
import media.MediaTimeline
import navigation.BackDispatcher
import playback.SnapshotUpdate
import player.CompositeTimeline
import player.MediaHolder
import player.PlayerCore
import player.PlayerError
import player.PlayerSnapshot
import player.QueuedMessage
import state.StateHolder
import stream.StreamFunction
import stream.StreamStatus
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture

/**
 * kind picks the branch; target and argument must have the runtime types that branch casts them
 * to, or run fails with ClassCastException.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            // Sets the OS thread priority and, when one is given, a StrictMode thread policy on
            // the current thread before running the wrapped Runnable, so that work runs under
            // those settings; neither setting is restored afterwards.
            0 -> {
                val priorityTask = target as PriorityTask
                android.os.Process.setThreadPriority(priorityTask.priority)
                priorityTask.policy?.let { StrictMode.setThreadPolicy(it) }
                (argument as Runnable).run()
            }
            // The callable's value or any Exception it throws is routed to the completion's task,
            // which must be a PaywallEvent; Errors are not caught and propagate out of run.
            1 -> {
                val callable = target as Callable<*>
                val completion = argument as Completion
                try {
                    val result = callable.call()
                    (completion.task as PaywallEvent).setResult(result)
                } catch (exception: Exception) {
                    (completion.task as PaywallEvent).setException(exception)
                }
            }
            // The finally block calls a() on the executor even when the callback throws, so it
            // follows every attempt.
            2 -> {
                val callback = argument as Runnable
                val executor = target as o_2
                try {
                    callback.run()
                } finally {
                    executor.a()
                }
            }
            3 -> {
                // Kinds 3 through 18 only forward target and argument, cast as shown, to one
                // static helper each; the argument order differs per helper, as in kind 11 where
                // the Bundle comes before the application id.
                PlayerView.a(target as PlayerView, argument as Bitmap)
            }
            4 -> {
                AccessTokenManager.b(
                    target as AccessTokenManager,
                    argument as AccessToken.AccessTokenRefreshCallback,
                )
            }
            5 -> {
                FacebookSdk.i(target as Context, argument as String)
            }
            6 -> {
                GraphRequest.Companion.b(target as ArrayList<*>, argument as GraphRequestBatch)
            }
            7 -> {
                val progressOutputStream = argument as ProgressOutputStream
                ProgressOutputStream.b(
                    target as GraphRequestBatch.OnProgressCallback,
                    progressOutputStream,
                )
            }
            8 -> {
                AppEventQueue.b(target as AccessTokenAppIdPair, argument as AppEvent)
            }
            9 -> {
                AppEventQueue.d(target as AccessTokenAppIdPair, argument as SessionEventsState)
            }
            10 -> {
                AppEventsLoggerImpl.Companion.a(target as Context, argument as AppEventsLoggerImpl)
            }
            11 -> {
                val applicationId = target as String
                CodelessLoggingEventListener.a(argument as Bundle, applicationId)
            }
            12 -> {
                val scheduleTask = argument as `ViewIndexer$schedule$indexingTask$1`
                ViewIndexer.b(target as ViewIndexer, scheduleTask)
            }
            13 -> {
                ViewIndexer.a(target as String, argument as ViewIndexer)
            }
            14 -> {
                InAppPurchaseBillingClientWrapper.a(
                    target as InAppPurchaseBillingClientWrapper,
                    argument as Runnable,
                )
            }
            15 -> {
                OnDeviceProcessingManager.a(target as String, argument as AppEvent)
            }
            16 -> {
                Task.Companion.f(
                    target as ScheduledFuture<*>,
                    argument as TaskCompletionSource<*>,
                )
            }
            17 -> {
                LoginButton.b(target as LoginButton, argument as FetchedAppSettings)
            }
            18 -> {
                LoginButton.d(target as String, argument as LoginButton)
            }
            // The status is read from the provider when the task runs, not when it was built, and
            // passed straight to the listener.
            19 -> {
                val billingResult = (target as StatusProvider).getStatus()
                (argument as StatusListener).onStatus(billingResult)
            }
            20 -> {
                ComponentActivity.`_access$addObserverForBackInvoker`(
                    target as ComponentActivity,
                    argument as BackDispatcher,
                )
            }
            21 -> {
                val owner = target as GraphicsOutput
                (argument as Receiver).receive(owner)
            }
            // target must be non-null, while argument may be null, in which case only the first
            // Releasable is released.
            22 -> {
                (target as Releasable).release()
                (argument as Releasable?)?.release()
            }
            23 -> {
                val owner = target as CaptureOutput
                (argument as Receiver).receive(owner)
            }
            24 -> {
                (target as InputHandler).onInput(argument as InputRequest)
            }
            // Blocks the running thread until the surface's termination future completes, then
            // logs the surface counts.
            25 -> {
                val surfaceTrace = argument as String
                val trackedSurface = target as TrackedSurface
                try {
                    trackedSurface.terminationFuture.get()
                    // decrementAndGet runs only after a successful wait, so a failed or cancelled
                    // termination leaves totalCount unchanged.
                    trackedSurface.logCounts(
                        TrackedSurface.totalCount.decrementAndGet(),
                        TrackedSurface.usedCount.get(),
                        "Surface terminated",
                    )
                } catch (exception: Exception) {
                    // argument is printed here as the stack trace string recorded for this
                    // surface.
                    Logger.log("DeferrableSurface", "Unexpected surface termination for $trackedSurface\nStack Trace:\n$surfaceTrace")
                    // The exception is built while holding the surface lock, so closed and
                    // useCount are read under that lock before the wrapped exception leaves run.
                    synchronized(trackedSurface.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                trackedSurface,
                                trackedSurface.closed,
                                trackedSurface.useCount,
                            ),
                            exception,
                        )
                    }
                }
            }
            // The holder's data must be a d0_2; the observer is passed to its i method.
            26 -> {
                ((target as StateHolder).data as d0_2).i(argument as StateObserver)
            }
            // An observer that is no longer active ignores the update entirely.
            27 -> {
                val stateObserver = target as StateObserver

                if (stateObserver.active.get()) {
                    val state = argument as StateEntry
                    val streamObserver: u_2 = stateObserver.streamObserver
                    val internalState = state.value as CameraStatus

                    // Any closing or released status falls to the else branch, which sets the
                    // stream IDLE and tears down a running open sequence.
                    if (internalState !== CameraStatus.CLOSING
                        && internalState !== CameraStatus.CLOSED
                        && internalState !== CameraStatus.RELEASING
                        && internalState !== CameraStatus.RELEASED
                    ) {
                        // A new open sequence starts only for OPENING, OPEN or PENDING_OPEN and
                        // only while flag a is false, so repeated open states do not start a
                        // second one; any status outside both lists changes nothing.
                        if ((internalState === CameraStatus.OPENING || internalState === CameraStatus.OPEN || internalState === CameraStatus.PENDING_OPEN) && !streamObserver.a) {
                            streamObserver.h(StreamStatus.IDLE)
                            val halfKey = ArrayList<Any?>()
                            val workRunnable = streamObserver.b as CameraHandle
                            // The open future comes from a SwitchCallback over the stream
                            // observer, its camera handle and the halfKey list, which is later
                            // shared with the completion listener.
                            val openSequence = FutureAdapter.getFuture(SwitchCallback(streamObserver, workRunnable, halfKey, 4))

                            val openSequenceFuture = ForwardingFuture.wrapIfNeeded(openSequence)

                            // Two transforms run in sequence on the shared executor; the second
                            // wraps a fresh StreamFunction in a SwitchFunction with kind 13.
                            val transform = Futures.transform(
                                openSequenceFuture,
                                StreamFunction(streamObserver),
                                ExecutorProvider.executor()
                            )
                            val chainedFuture = Futures.transform(
                                transform,
                                SwitchFunction(StreamFunction(streamObserver), 13),
                                ExecutorProvider.executor()
                            )
                            // The final future is kept on the observer so the closing branch can
                            // cancel it later.
                            streamObserver.f = chainedFuture

                            // The listener runs when chainedFuture completes and pairs it with a
                            // StreamCallback that holds the same halfKey list and camera handle.
                            val haltFuture = StreamCallback(streamObserver, halfKey, workRunnable)
                            chainedFuture.addListener(
                                TaskRunnable(0, chainedFuture, haltFuture),
                                ExecutorProvider.executor()
                            )

                            // The flag is set only after the listener is attached; the closing
                            // branch checks it before cancelling.
                            streamObserver.a = true
                        }
                    } else {
                        streamObserver.h(StreamStatus.IDLE)
                        if (streamObserver.a) {
                            streamObserver.a = false
                            val future = streamObserver.f as ForwardingFuture?
                            if (future != null) {
                                // cancel(false) asks for cancellation without interrupting a step
                                // already running, and the stored future is cleared so it is not
                                // cancelled twice.
                                future.cancel(false)
                                streamObserver.f = null
                            }
                        }
                    }
                }
            }
            // Applies a snapshot update to the player: operationCount is subtracted from the
            // pending count and the snapshot is applied only when that count reaches zero. For
            // example, with 3 pending and an update carrying 2, the count becomes 1 and nothing is
            // applied yet.
            28 -> {
                val exoPlayer = target as PlayerCore
                val update = argument as SnapshotUpdate
                exoPlayer.pendingOperationCount = exoPlayer.pendingOperationCount - update.operationCount
                var positionUpdateRequired = true
                // A discontinuity is latched even when the snapshot is not applied yet, so a later
                // update that brings the count to zero still reports it with the latest reason.
                if (update.hasDiscontinuity) {
                    exoPlayer.pendingDiscontinuityReason = update.discontinuityReason
                    exoPlayer.hasPendingDiscontinuity = true
                }
                if (exoPlayer.pendingOperationCount == 0) {
                    val timeline = (update.info as PlayerSnapshot).timeline
                    // When the timeline goes from non-empty to empty, the masking index and
                    // position reset to -1 and 0.
                    if (!exoPlayer.currentInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayer.maskingIndex = -1
                        exoPlayer.maskingPosition = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a CompositeTimeline with exactly one child
                        // per media holder; each holder receives the child at its own index.
                        val sampleStream = (timeline as CompositeTimeline).timelines
                        Diagnostics.check(sampleStream.size == exoPlayer.holders.size)
                        for (value in sampleStream.indices) {
                            (exoPlayer.holders.get(value) as MediaHolder).timeline = sampleStream.get(value) as MediaTimeline
                        }
                    }
                    // This value, Long.MIN_VALUE + 1, stays as the position whenever no
                    // discontinuity position is computed below.
                    var contentPositionForMediaPeriodDiscontinuityMs = -9223372036854775807L
                    if (exoPlayer.hasPendingDiscontinuity) {
                        // A snapshot on the same period at the same position as the current info
                        // needs no position update, even with a pending discontinuity.
                        if ((update.info as PlayerSnapshot).periodKey == exoPlayer.currentInfo.periodKey
                            && (update.info as PlayerSnapshot).startPosition == exoPlayer.currentInfo.currentPosition
                        ) {
                            positionUpdateRequired = false
                        }
                        if (positionUpdateRequired) {
                            // For a non-nested period on a non-empty timeline, getPeriod fills the
                            // reused period object and the position is startPosition plus its
                            // positionOffset, e.g. 5000 plus 1000 gives 6000; otherwise
                            // startPosition is used as is.
                            if (!timeline.isEmpty() && !(update.info as PlayerSnapshot).periodKey.isNested()) {
                                val info = update.info as PlayerSnapshot
                                val periodKey = info.periodKey
                                val startPosition = info.startPosition
                                val period = exoPlayer.period
                                timeline.getPeriod(periodKey.uid, period)
                                contentPositionForMediaPeriodDiscontinuityMs = startPosition + period.positionOffset
                            } else {
                                contentPositionForMediaPeriodDiscontinuityMs = (update.info as PlayerSnapshot).startPosition
                            }
                        }
                    } else {
                        // Without a pending discontinuity no position update is reported.
                        positionUpdateRequired = false
                    }
                    // Cleared before updateState so the latched discontinuity is reported once;
                    // pendingDiscontinuityReason keeps its last value.
                    exoPlayer.hasPendingDiscontinuity = false
                    exoPlayer.updateState(
                        update.info as PlayerSnapshot,
                        1,
                        positionUpdateRequired,
                        exoPlayer.pendingDiscontinuityReason,
                        contentPositionForMediaPeriodDiscontinuityMs,
                        -1,
                        false,
                    )
                }
            }
            else -> {
                // Any other kind delivers a queued message: the empty synchronized block only
                // takes and releases the message's monitor before delivery.
                val handlerPosition = argument as QueuedMessage
                try {
                    synchronized(handlerPosition) {}
                    try {
                        handlerPosition.target.handleMessage(handlerPosition.type, handlerPosition.payload)
                    } finally {
                        // markProcessed(true) runs even when the handler throws, so the message is
                        // always marked processed.
                        handlerPosition.markProcessed(true)
                    }
                } catch (exception: PlayerError) {
                    // A PlayerError from the handler is logged and then rethrown wrapped in a
                    // RuntimeException; other exceptions propagate unwrapped.
                    Diagnostics.logError(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        exception,
                    )
                    throw RuntimeException(exception)
                }
            }
        }
    }
}
