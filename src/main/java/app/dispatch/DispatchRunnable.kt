/*
 * Runs one of 29 small callbacks, chosen by an integer tag, so that a single Runnable type can be
 * posted to handlers and executors for unrelated jobs. The constructor captures a target and a
 * payload, and run() casts both to the types that the tag's branch expects. A tag paired with the
 * wrong target or payload type fails with a ClassCastException when run() executes, not when the
 * object is built. The branches cover player analytics and size events, media session acquisition,
 * transport uploads, camera surface and capture bookkeeping, GL surface setup, and job completion.
 * No state is shared between branches except the objects passed in.
 */
package app.dispatch

import adapters.FutureAdapter

import analytics.AnalyticsEvent

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View

import androidx.camera.view.PreviewView
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.profileinstaller.ProfileInstallerInitializer

import cache.SparseCacheHost
import cache.SparseCaches

import callbacks.TaggedCallback

import camera.SurfaceOutputEvent
import camera.UserRepository

import camera2.CameraSession
import camera2.ControlSession
import camera2.ResultDispatcher
import camera2.ResultListener

import capture.AttachState
import capture.CaptureListener
import capture.CaptureOutcome

import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource

import config.ConfigSnapshot

import drm.SessionReference

import effects.GlRenderer
import effects.OutputSurface
import effects.SurfaceProcessor
import effects.SurfaceResultCallback

import events.ListenerDispatcher

import extractor.SeekIndex
import extractor.UnseekableIndex

import forwarding.EventForwarder

import functions.Callback

import handlers.AsyncHandlers

import app.ui.viewtree.MultiHolder

import listeners.UpdateResolver

import app.heartrate2.Logger2

import media.FrameSize

import player.PlayerCallbacks
import player.SizeChangedEvent

import preview.SurfaceHolderState

import priority.SendPriority

import receivers.ValueReceiver

import render.RendererCallback

import reports.ReportSender

import results.StringResult

import app.ui5.ComposeScreens

import source.ProgressivePeriod

import strictmode.PolicyViolation

import transport.RuntimeRegistry
import transport.TransportHandle

import futures.ResultCompleter

import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several small tasks, chosen by [tag], on [target] with [payload].
 */
class DispatchRunnable(val tag: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Builds a tag 9 runnable: the violation becomes the target and the fragment name the payload,
     * so run() logs and rethrows it.
     */
    constructor(fragmentName: String, violation: PolicyViolation) : this(9, violation, fragmentName)

    /**
     * Every branch casts target and payload unchecked, so the caller must pair each tag with the
     * matching types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any tag outside 0 to 28 falls through to the else branch and is treated as a finished
        // job.
        when (tag) {
            0 -> {
                val dispatcher = target as ListenerDispatcher
                val analytics = (dispatcher.listener as PlayerCallbacks).player.analyticsCollector
                val eventTime = analytics.readingEventTime()
                val value = payload as String
                analytics.sendEvent(eventTime, 1012, AnalyticsEvent(eventTime, value, 6))
            }

            // If the dispatcher has no handler, the frame info is dropped and nothing is posted.
            1 -> {
                val dispatcher = ((target as RendererCallback).renderer as ScreenState).eventDispatcher
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    val frameInfo = payload as FrameInfo
                    handler.post(EventRunnable(dispatcher, frameInfo, 1))
                }
            }

            2 -> {
                val reference = target as SessionReference
                val manager = reference.manager
                // A session is acquired only while the manager's prepare count is nonzero and the
                // reference has not been released; otherwise the runnable does nothing.
                if (manager.prepareCount != 0 && !reference.released) {
                    // The !! throws a NullPointerException if the playback looper has not been set
                    // by this point.
                    val looper = manager.playbackLooper!!
                    reference.session = manager.acquireSession(
                        looper,
                        reference.eventDispatcher,
                        payload as androidx.media3.common.b_2,
                        false
                    )
                    // The reference is recorded in the manager only after its session has been
                    // assigned.
                    manager.references.add(reference)
                }
            }

            // Forces a highest-priority upload for the sender's transport context, and always
            // releases a waiting thread afterwards.
            3 -> {
                val sender = target as ReportSender
                try {
                    val transport = sender.transport
                    val priority = SendPriority.HIGHEST
                    if (transport is TransportHandle) {
                        val context = transport.transportContext.withPriority(priority)
                        RuntimeRegistry.getInstance().uploader.upload(context, 1)
                    } else {
                        val logTag = "TRuntime." + "ForcedSender"
                        // Level 5 is Log.WARN, so the mismatch is logged only when warnings are
                        // enabled for this tag.
                        if (Log.isLoggable(logTag, 5)) {
                            Log.w(logTag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: Exception) {
                }
                (payload as CountDownLatch).countDown()
            }

            4 -> {
                SparseCaches.apply(target as SparseCacheHost, payload as LongSparseArray<*>)
            }

            5 -> {
                target as ProfileInstallerInitializer
                // On API 28 and above the handler comes from AsyncHandlers; older versions use a
                // plain main-looper Handler.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // The bound is 1000, so nextInt is 0 to 999 and the delay below is 5000 to 5999
                // ms; for example, nextInt 420 gives a delay of 5420 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                val context = payload as Context
                handler.postDelayed(androidx.appcompat.app.l_2(context, 1), (nextInt + 5000).toLong())
            }

            6 -> {
                val processor = target as SurfaceProcessor
                val output = payload as OutputSurface
                val executor = processor.glExecutor
                val listener = TaggedCallback(1, processor, output)
                // The executor and close listener are installed and the close flag is read under
                // one lock, so a close that was requested earlier is not missed.
                val closeRequested = synchronized(output.lock) {
                    output.executor = executor
                    output.closeListener = listener
                    output.closeRequested
                }
                // The close is requested outside the lock, after the listener is in place to
                // receive it.
                if (closeRequested) {
                    output.requestClose()
                }
                val surface = output.surface
                val renderer = processor.renderer
                // The renderer must be initialized and on its GL thread before its surface map is
                // touched.
                renderer.checkInitialized(true)
                renderer.checkGlThread()
                val surfaces = renderer.outputSurfaceMap
                // An existing entry is kept; a new surface is mapped to
                // GlRenderer.NO_OUTPUT_SURFACE.
                if (!surfaces.containsKey(surface)) {
                    surfaces.put(surface, GlRenderer.NO_OUTPUT_SURFACE)
                }
                // The output is recorded against its Surface so the processor can look up the
                // surface later.
                processor.outputSurfaces.put(output, surface)
            }

            7 -> {
                val processor = target as SurfaceProcessor
                // The input count is raised before the surface is created and handed out.
                processor.inputSurfaceCount++
                val renderer = processor.renderer
                renderer.checkInitialized(true)
                renderer.checkGlThread()
                val texture = SurfaceTexture(renderer.textureId)
                val request = payload as UserRepository
                // The texture's buffer is sized to the request's resolution, for example 1920 by
                // 1080, before the Surface wraps it.
                texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
                val surface = Surface(texture)
                val resultCallback = SurfaceResultCallback(processor, texture, surface)
                // The processor's GL executor and a callback holding the texture and surface go
                // along with the surface, so that result can be handled with both objects at hand.
                request.provideSurface(surface, processor.glExecutor, resultCallback)
                // Frame-available events are delivered on the processor's GL handler.
                texture.setOnFrameAvailableListener(processor, processor.glHandler)
            }

            // The callback is read from the AtomicReference only when run() executes, so whatever
            // value it holds at that moment receives the event.
            8 -> {
                val output = target as OutputSurface
                ((payload as AtomicReference<*>).get() as Callback<SurfaceOutputEvent>)
                    .accept(SurfaceOutputEvent(output))
            }

            // Logs the violation with the fragment name, then throws it, which ends the thread
            // that runs this runnable.
            9 -> {
                val violation = target as PolicyViolation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in " + (payload as String),
                    violation
                )
                throw violation
            }

            10 -> {
                val period = target as ProgressivePeriod
                val icyHeaders = period.icyHeaders
                val seekIndex = payload as SeekIndex
                // With no ICY headers the extracted seek index is used; otherwise an unseekable
                // index is installed in its place.
                period.seekMap = if (icyHeaders == null) seekIndex else UnseekableIndex(-9223372036854775807L)
                period.durationUs = seekIndex.durationUs()
                // Live means the stream length is unknown and the reported duration equals
                // -9223372036854775807, one above Long.MIN_VALUE.
                val isLive = !period.lengthKnown && seekIndex.durationUs() == -9223372036854775807L
                period.isLive = isLive
                // The data type is 7 for live content and 1 otherwise.
                period.dataType = if (isLive) 7 else 1
                // An already prepared period reports refreshed source info; an unprepared one
                // attempts to finish preparing instead.
                if (period.prepared) {
                    val durationUs = period.durationUs
                    val seekable = seekIndex.isSeekable()
                    val live = period.isLive
                    period.listener.onSourceInfoRefreshed(seekable, live, durationUs)
                } else {
                    period.maybeFinishPrepare()
                }
            }

            11 -> {
                val value = (payload as StringResult).value
                (target as ValueReceiver).receive(value)
            }

            12 -> {
                ((target as MultiHolder).target as PreviewView).i0.g(payload as UserRepository)
            }

            13 -> {
                val state = target as SurfaceHolderState
                val request = state.surfaceRequest
                // The request is cleared only if it is the very object passed in, so a stale
                // callback for a replaced request leaves the newer request intact.
                if (request != null && request === payload as UserRepository) {
                    state.surfaceRequest = null
                    state.requestInfo = null
                }
                val completionCallback = state.completionCallback
                // The completion callback fires at most once per assignment, because it is nulled
                // right after it runs.
                if (completionCallback != null) {
                    completionCallback.onComplete()
                    state.completionCallback = null
                }
            }

            14 -> {
                MetadataViewObserver.a(target as View, payload as MetadataViewObserver)
            }

            15 -> {
                val forwarder = target as EventForwarder
                val player = (forwarder.listener as PlayerCallbacks).player
                val size = payload as FrameSize
                // The size is stored on the player before listeners are notified, so they can read
                // it back.
                player.videoSize = size
                player.listeners.sendEvent(25, SizeChangedEvent(size))
            }

            16 -> {
                val forwarder = target as EventForwarder
                val analytics = (forwarder.listener as PlayerCallbacks).player.analyticsCollector
                val eventTime = analytics.readingEventTime()
                val error = payload as Exception
                analytics.sendEvent(eventTime, 1030, AnalyticsEvent(eventTime, error, 12))
            }

            17 -> {
                val forwarder = target as EventForwarder
                val analytics = (forwarder.listener as PlayerCallbacks).player.analyticsCollector
                val eventTime = analytics.readingEventTime()
                val value = payload as String
                analytics.sendEvent(eventTime, 1019, AnalyticsEvent(eventTime, value, 20))
            }

            18 -> {
                (target as TaskCompletionSource<ConfigSnapshot>).trySetResult(payload as ConfigSnapshot)
            }

            19 -> {
                // Swaps in a new texture and surface, moves every listener's player onto the new
                // surface, and only then releases the old pair.
                val view = target as SphericalGLSurfaceView
                val oldTexture = view.i
                val oldSurface = view.v
                val texture = payload as SurfaceTexture
                val surface = Surface(texture)
                view.i = texture
                view.v = surface
                for (listener in view.a as CopyOnWriteArrayList<*>) {
                    (listener as PlayerCallbacks).player.setSurface(surface)
                }
                // The old texture and surface are released after the players have switched, so no
                // player is still drawing to them.
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }

            20 -> {
                val control = target as ControlSession
                // The update id from submitUpdate goes to UpdateResolver, which turns it into the
                // future.
                val updateId = control.submitUpdate()
                val future = FutureAdapter.create(UpdateResolver(control, updateId))
                val executor = ComposeScreens.getDefaultCacheInstance()
                j0.f_2.e(true, future, payload as ResultCompleter<Any?>, executor)
            }

            // The listener is removed from the callback set and from the executor map, so no
            // executor entry is left without its callback.
            21 -> {
                val captureCallbacks = (target as ControlSession).captureCallbacks
                val callbackSet = captureCallbacks.callbacks as HashSet<Any?>
                val listener = payload as CaptureListener
                callbackSet.remove(listener)
                (captureCallbacks.executors as ArrayMap<Any?, Any?>).remove(listener)
            }

            22 -> {
                (target as CaptureListener).onCompleted(payload as CaptureOutcome)
            }

            23 -> {
                (target as CaptureListener).onFailed(payload as Logger2)
            }

            // Each listener that returns true from onResult is removed, and the rest stay for the
            // next result.
            24 -> {
                val dispatcher = target as ResultDispatcher
                // Finished listeners are gathered in a separate set and removed after the loop,
                // because the set cannot be changed while it is being iterated.
                val finished = HashSet<ResultListener>()
                val listeners = dispatcher.listeners as HashSet<ResultListener>
                for (listener in listeners) {
                    if (listener.onResult(payload as TotalCaptureResult)) {
                        finished.add(listener)
                    }
                }
                if (!finished.isEmpty()) {
                    listeners.removeAll(finished)
                }
            }

            25 -> {
                val session = target as CameraSession
                val repeating = session.meteringRepeating
                val completer = payload as ResultCompleter<Any?>
                // Without a metering repeating use case the completer receives false; otherwise it
                // receives whether that use case's id is active in the registry.
                if (repeating == null) {
                    completer.set(false)
                } else {
                    val id = CameraSession.idFor(repeating)
                    completer.set(session.useCaseRegistry.isActive(id))
                }
            }

            // The Surface is released before the SurfaceTexture it wraps.
            26 -> {
                (target as Surface).release()
                (payload as SurfaceTexture).release()
            }

            27 -> {
                val session = target as CameraSession
                val useCaseId = payload as String
                session.debugLog("Use case $useCaseId INACTIVE", null)
                val states = session.useCaseRegistry.attachStates as LinkedHashMap<Any?, Any?>
                // The use case is marked inactive, and its entry is dropped only when it is also
                // not attached; for example, an attached entry stays in the map with active set to
                // false.
                if (states.containsKey(useCaseId)) {
                    val state = states[useCaseId] as AttachState
                    state.active = false
                    if (!state.attached) {
                        states.remove(useCaseId)
                    }
                }
                // The capture session is updated whether or not the use case id was found.
                session.updateCaptureSession()
            }

            28 -> {
                (target as androidx.appcompat.widget.q0_2).o(payload as Typeface)
            }

            else -> {
                (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
        }
    }
}
