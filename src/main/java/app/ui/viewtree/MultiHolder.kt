/*
 * One adapter class serves many unrelated callbacks by holding a single `target` object and a
 * `kind` tag, both set through the chosen constructor. Each method casts `target` to the type it
 * needs. So only the methods that match the constructed target can run; any other one fails with a
 * ClassCastException. The methods cover lazy-list scrolling, media codec input, preview surface
 * setup, window insets, task completion, JSON and parcel writing, billing setup, settings fetching
 * and HTTP connections. Several interface methods are empty no-ops.
 */
package app.ui.viewtree

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.EnumMap
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import applog.AppLogging
import billing.BillingConnection
import app.data.PurchaseListener
import app.data.PurchaseManager
import bitgrid.BarcodeResult
import camerasession.PreviewSurfaceCallback
import camerasession.SurfaceRequest
import camerastate.ObserverWrapper
import cancel.Cancelable
import checks.Checks
import codec.ResultChannel
import collectionutil.CollectionCopies
import completers.FutureCompleter
import completers.FutureSetter
import contextelements.ContextElement
import crypto.CryptoData
import app.dispatch.DispatchRunnable
import ean.Ean13Encoder
import app.ui4.ComposeHelpers
import emojiload.SurfaceProvider
import emojitext.TextViewHelper
import encoding.Transformer
import executors.CameraExecutors
import fileio.FileUtils
import folding.AsyncSource
import folding.ElementLookup
import futures.DataResult
import futures.ForwardingFuture
import app.navigation.HashUtils
import httprequest.HttpRequest
import jsonenc.JsonOptions
import jsonenc.JsonWriter
import lazylist.LazyListState
import lazylist.MeasuredItem
import listsource.ItemSource
import logs.CameraLog
import logtree.LogTree
import network.HttpClient
import ordering.Sequencer
import previewpaths.RenderPath
import previewpaths.SurfacePath
import previewpaths.TexturePath
import relay.CallbackRelay
import seeking.SeekMap
import seeking.SeekMapImpl
import seeking.SeekTarget
import seeking.SessionStore
import settings.SettingsFetch
import settings.SettingsRequest
import settingscache.SettingsCache
import settingsclient.SettingsClient
import threadcheck.MainThread
import threading.NamedThreadFactory
import tracking.TrackerConfig
import app.analytics2.Region
import units.DensityScope
import units.SpUnits
import units.TextUnits
import units.UnitTypes
import upc.Upc9Encoder
import v4.ContextSupport

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * `target` is mutable and typed Any?, and `kind` picks a branch in setFutureResult. Each
 * constructor passes its own tag, so a method that reads `kind` can tell which constructor built
 * the holder.
 */
class MultiHolder(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : androidx.compose.foundation.lazy.layout.m_2, FutureSetter, SurfaceProvider, ResultChannel,
    SuccessContinuation<Any?, Any?>,
    Transformer, SessionStore, AsyncSource, Sink, Sequencer, PreviewSurfaceCallback, Cancelable,
    OnCompleteListener<Any?> {
    constructor(configuration: TrackerConfig) : this(configuration, 16)

    constructor(z: Boolean) : this(AtomicBoolean(z), 3)

    /**
     * On API 30 and above the target is an InsetsHolder bound to the view; below that it is a
     * SettingsCache. Both are built with tag 9, while the holder itself gets kind 0.
     */
    constructor(c: View) : this(
        if (Build.VERSION.SDK_INT >= 30) InsetsHolder(c, 9).also { it.boundView = c } else SettingsCache(c, 9),
        0
    )

    /**
     * Only tags 18, 24 and 28 get a prepared target: an Ean13Encoder, a Upc9Encoder or an empty
     * CopyOnWriteArrayList. Any other tag leaves target null until it is assigned later.
     */
    constructor(kind: Int) : this(
        when (kind) {
            18 -> Ean13Encoder(0)
            24 -> Upc9Encoder(11)
            28 -> CopyOnWriteArrayList<Any?>()
            else -> null
        },
        kind
    )

    constructor(textView: TextView) : this(
        run {
            Checks.checkNotNull(textView, "textView cannot be null")
            TextViewHelper(textView)
        },
        14
    )

    /**
     * The source's items are copied first, so the holder does not share the source's list.
     */
    constructor(source: ItemSource) : this(CollectionCopies.copy(source.items), 1)

    /**
     * Only the application context is kept, not the context that was passed in.
     */
    constructor(context: Context) : this(context.applicationContext, 7)

    /**
     * Accessibility is switched on once at construction, so later reflective reads through this
     * field need no per-call setup.
     */
    constructor(field: Field) : this(field, 12) {
        field.isAccessible = true
    }

    /**
     * Returns the pixel offset into the first visible item, which D subtracts in its estimate.
     */
    override fun B(): Int = (target as LazyListState).scrollPosition.offset()

    /**
     * Gives the offset of the item at `index`. A visible item reports its measured offset, and an
     * item out of view gets an estimate. With no visible items it returns 0 without estimating.
     */
    override fun D(index: Int): Float {
        val state = (target as LazyListState).layoutInfo()
        if (state.visibleItems.isEmpty()) return 0f
        val items = state.visibleItems
        val item = items.firstOrNull { (it as MeasuredItem).index == index }
        if (item == null) {
            // Estimate the distance from the average visible item size plus spacing
            val averageSize = items.sumOf { (it as MeasuredItem).size } / items.size + state.spacing
            // Example: visible sizes are 100, 100 and 120, and spacing is 8. Integer division
            // gives 320/3 = 106, plus 8 makes 114. With index 10, F() = 2 and B() = 30, the result
            // is (10-2)*114-30 = 882.
            return ((index - F()) * averageSize).toFloat() - B()
        }
        return (item as MeasuredItem).offset.toFloat()
    }

    /**
     * Index of the first visible item; D uses it as the base for its estimate.
     */
    override fun F(): Int = (target as LazyListState).scrollPosition.index()

    /**
     * Total number of items in the list, visible or not.
     */
    override fun a(): Int = (target as LazyListState).layoutInfo().totalCount

    override fun setCodecParameters2(bundle: Bundle) {
        (target as MediaCodec).setParameters(bundle)
    }

    /**
     * The buffer offset is always 0, and the arguments are put back into MediaCodec's order: flags
     * come last and the timestamp comes before them.
     */
    override fun queueInput(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun queueSecureInput(index: Int, cryptoData: CryptoData, presentationTimeUs: Long, flags: Int) {
        // The platform crypto info comes from the wrapper, and the offset is again fixed at 0.
        val cryptoInfo = cryptoData.frameworkInfo
        (target as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Runs the initialization work on a background pool that holds at most one thread. The work is
     * handed the callback and the pool itself, under tag 12.
     */
    override fun initialize(callback: ComposeHelpers) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 1)
        // The settings are core size 0, a maximum of one thread and a 15-second keep-alive. The
        // deque is unbounded, so extra tasks wait in line and run one at a time instead of being
        // rejected.
        val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory
        )
        // Lets the single worker thread stop after 15 idle seconds, so no thread lingers once
        // initialization ends.
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(
            androidx.media3.ui.j0_2(
                this,
                callback,
                threadPoolExecutor,
                12
            )
        )
    }

    /**
     * The size, density scope and units are ignored; the map depends only on the target seek
     * target.
     */
    override fun createSeekMap(size: Long, scope: DensityScope, units: SpUnits): SeekMap =
        SeekMapImpl(target as SeekTarget)

    override fun flush() = Unit

    /**
     * Sets up the preview's render path for a camera surface request, registers a camera-state
     * observer and then asks the path for a surface.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        // Calls made off the main thread are re-posted to the view's main executor with tag 12, so
        // everything below runs only on the main thread.
        if (!MainThread.isCurrent()) {
            ContextSupport.getMainExecutor((target as PreviewView).context)
                .execute(DispatchRunnable(12, this, request))
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        val factory = request.camera
        (target as PreviewView).v = factory.info()
        // Later info updates for the request come back on the main executor through a relay with
        // tag 5.
        request.addInfoListener(
            ContextSupport.getMainExecutor(
                (target as PreviewView).context
            ), CallbackRelay(
                this, factory, request, 5
            )
        )
        val previewView = target as PreviewView
        val currentPath = previewView.b
        val mode = previewView.a
        // Keep an existing surface-backed path unless the request needs a texture-backed one
        if (currentPath !is SurfacePath || PreviewView.b(request, mode)) {
            // The render path is chosen before the stream observer is created, because the
            // observer takes the view's current path `b`.
            val view = target as PreviewView
            val path: RenderPath
            if (PreviewView.b(request, view.a)) {
                val texturePath = TexturePath(
                    target as PreviewView,
                    (target as PreviewView).c
                )
                path = texturePath
                // A new texture path starts attached, with an empty slot for a pending frame.
                texturePath.detached = false
                texturePath.pendingFrame = AtomicReference<Any?>()
            } else {
                path = SurfacePath(
                    target as PreviewView,
                    (target as PreviewView).c
                )
            }
            view.b = path
        }
        // The observer is built from camera info, the view's field `e` and the path just chosen,
        // then stored in the view's atomic `f`.
        val streamObserver = com.android.billingclient.api.u_2(
            factory.info(), (target as PreviewView).e,
            (target as PreviewView).b
        )
        (target as PreviewView).f.set(streamObserver)
        val observable = factory.stateObservable()
        val mainExecutor: Executor = ContextSupport.getMainExecutor(
            (target as PreviewView).context
        )
        // The observer map is guarded by its own lock. A wrapper already registered for the same
        // observer is deactivated before the new one replaces it, so only one wrapper for that
        // observer stays active.
        synchronized(observable.observers as HashMap<Any?, Any?>) {
            val previous = (observable.observers as HashMap<Any?, Any?>).get(streamObserver) as ObserverWrapper?
            if (previous != null) {
                previous.active.set(false)
            }
            val wrapper = ObserverWrapper(mainExecutor, streamObserver)
            (observable.observers as HashMap<Any?, Any?>).put(streamObserver, wrapper)
            // The direct executor runs the swap task on the current thread, still inside the lock,
            // with both the old and new wrapper.
            CameraExecutors.directExecutor().execute(androidx.media3.ui.j0_2(observable, previous, wrapper, 8))
        }
        (target as PreviewView).b.requestSurface(request, CallbackRelay(this, streamObserver, factory, 6))
    }

    override fun waitUntilIdle() = Unit

    /**
     * Spreads new window insets across the coordinator layout's children. Insets equal to the
     * stored ones change nothing and are returned unchanged, with no relayout.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val layout = target as CoordinatorLayout
        var applied = insets
        if (!Objects.equals(layout.i0, insets)) {
            layout.i0 = insets
            val hasTopInset = insets.topInset() > 0
            layout.j0 = hasTopInset
            // The layout is drawn when there is a top inset or a background. Otherwise it skips
            // drawing, for example when the top inset is 0 and there is no background.
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            val impl = insets.impl
            // Insets that arrive already consumed are stored but never passed on to the children.
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (i1 in 0 until childCount) {
                    val childAt = layout.getChildAt(i1)
                    val behavior = (childAt.layoutParams as androidx.coordinatorlayout.widget.b_2).a
                    // Each fitting child's behavior takes the insets in turn, until one consumes them.
                    if (childAt.fitsSystemWindows && behavior != null) {
                        applied = behavior.onApplyWindowInsets(layout, childAt, applied)
                        if (applied.impl.isConsumed()) break
                    }
                }
            }
            // Relayout is requested whenever the insets changed, even if no child behavior took
            // them.
            layout.requestLayout()
        }
        return applied
    }

    /**
     * Completes the wrapped completion source with the string as its result.
     */
    override fun onSuccess(s: String) {
        (target as TaskCompletionSource<Any?>).setResult(s)
    }

    /**
     * Wraps the message in a plain Exception so that the task fails.
     */
    override fun onFailure(s: String) {
        val exception = Exception(s)
        (target as TaskCompletionSource<*>).setException(exception)
    }

    /**
     * Serializes one value to a JSON string using the encoders, fallback and null-skipping options
     * held by the target.
     */
    fun toJsonString1(o: Any?): String {
        val stringWriter: StringWriter = StringWriter()
        try {
            val options = target as JsonOptions
            val jsonWriter = JsonWriter(
                stringWriter,
                options.encoders,
                options.valueEncoders,
                options.fallback,
                options.skipNulls
            )
            // finish is called before the flush, so any pending output reaches the string writer
            // before toString.
            jsonWriter.add(o)
            jsonWriter.finish()
            jsonWriter.writer.flush()
        } catch (iOException: IOException) {
            // A StringWriter does not fail; whatever was written is returned
        }
        return stringWriter.toString()
    }

    fun writeByteValue(b1: Byte) {
        (target as Parcel).writeByte(b1)
    }

    fun writeFloatValue(f1: Float) {
        (target as Parcel).writeFloat(f1)
    }

    /**
     * Index of the last visible item, or 0 when nothing is visible.
     */
    override fun o(): Int =
        ((target as LazyListState).layoutInfo().visibleItems.lastOrNull() as MeasuredItem?)?.index ?: 0

    /**
     * Resumes a suspended coroutine from a finished task.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as CancellableContinuation<Any?>
        // A task with no exception but marked canceled cancels the continuation. Otherwise the
        // task's result is passed on, and a failing task resumes with its exception.
        if (exception == null) {
            if (task.isCanceled) continuation.cancel(null) else continuation.resumeWith(Result.success(task.result))
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * Encodes through the EAN-13 encoder. Format 15 is the only one accepted; any other format
     * makes require throw IllegalArgumentException.
     */
    override fun encodeUpcA1(contents: String, format: Int, hints: EnumMap<*, *>): BarcodeResult {
        require(format == 15) { "Can only encode UPC-A, but got ".plus(HashUtils.formatName(format)) }
        // A leading zero is added, so a 12-digit code such as 036000291452 becomes the 13 digits
        // 0036000291452.
        val padded = ("0".plus(contents))
        return (target as Ean13Encoder).encode(padded, 8, hints)
    }

    // Writes the unit type as a byte (0, 1 or 2) followed by the value when the type is set
    fun writeTimeUs(l1: Long) {
        // Example: a packed type equal to 0x0000000100000000 writes byte 1 and then the float
        // value. A type of 0 writes byte 0 and no float.
        val packed = TextUnits.type(l1)
        val unspecified = UnitTypes.equal(packed, 0L)
        val index = if (unspecified) 0
        else if (UnitTypes.equal(packed, 0x0000000100000000L)) 1
        else if (UnitTypes.equal(packed, 0x0000000200000000L)) 2
        else 0
        writeByteValue(index.toByte())
        if (!UnitTypes.equal(TextUnits.type(l1), 0L)) {
            writeFloatValue(TextUnits.value(l1))
        }
    }

    /**
     * Attaches the completer to the target future once and returns a label for it. Kind 5 expects
     * a ForwardingFuture, and every other kind expects a DataResult.
     */
    override fun setFutureResult(
        completer: FutureCompleter
    ): Any {
        return when (kind) {
            5 -> {
                val future = target as ForwardingFuture<*>
                // checkState throws if a completer is already attached, so a second call fails
                // instead of overwriting the first one.
                Checks.checkState("The result can only set once!", future.completer == null)
                future.completer = completer
                "FutureChain[$future]"
            }
            else -> {
                val future = target as DataResult<*>
                Checks.checkState("The result can only set once!", future.completer == null)
                future.completer = completer
                "ListFuture[$this]"
            }
        }
    }

    override fun shutdown() = Unit

    override fun start() = Unit

    /**
     * Each call builds a new scope with its own Job on the main dispatcher. The reconnect
     * therefore runs on the main thread, and nothing outside this method holds a handle to cancel
     * it.
     */
    fun startCoroutine() {
        AppLogging.tree.log()
        val purchaseManager = target as PurchaseManager
        val block: () -> Unit = { purchaseManager.reconnect() }
        CoroutineScope(Dispatchers.Main + Job()).launch { block() }
    }

    /**
     * Fetches remote settings, caches them and publishes them. The task it returns always has a
     * null result, whether the fetch worked or not.
     */
    override fun then(o: Any?): Task<Any?> {
        val fetch = target as SettingsFetch
        val settingsClient: SettingsClient = fetch.client as SettingsClient
        val request = fetch.request as SettingsRequest
        val settingsUrl = settingsClient.url as String
        var fileWriter: FileWriter? = null
        // An IOException from the request or the response parsing is logged and turns into null,
        // which skips the caching and publishing below.
        val settings: JSONObject? = try {
            val queryParams = SettingsClient.queryParams(request)
            val httpRequest = HttpRequest(
                settingsUrl, queryParams
            )
            val headers = httpRequest.headers as HashMap<String, String>
            headers["User-Agent"] = "Crashlytics Android SDK/19.0.3"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_DEVELOPER_TOKEN"
            SettingsClient.applyHeaders(httpRequest, request)
            val requestMessage = "Requesting settings from $settingsUrl"
            // Log priority 3 is DEBUG and 2 is VERBOSE, so the URL and the query params are logged
            // only when those levels are enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", requestMessage, null)
            val paramsMessage = "Settings query params were: $queryParams"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", paramsMessage, null)
            settingsClient.parseResponse(httpRequest.execute())
        } catch (iOException: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", iOException)
            null
        }
        if (settings != null) {
            val settingsResult = (fetch.parser as SettingsCache).parse(settings)
            val expiresAt = settingsResult.expiresAtMillis
            val cache = fetch.cache as SettingsCache
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The computed expiry is put into the JSON before writing, so the cached file
                // carries its own expiry time.
                settings.put("expires_at", expiresAt)
                fileWriter = FileWriter(cache.file as File)
                fileWriter.write(settings.toString())
                fileWriter.flush()
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", exception)
            } finally {
                // The writer is closed in finally even when writing fails. A failed cache write
                // does not stop the settings from being published.
                FileUtils.closeOrLog(fileWriter, "Failed to close settings writer.")
            }
            SettingsFetch.logSettings(settings, "Loaded settings: ")
            val instanceId = request.instanceId
            // Mode 0 is the private shared-preferences mode. apply writes the instance id in the
            // background.
            val edit = (fetch.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0)
                .edit()
            edit.putString("existing_instance_identifier", instanceId)
            edit.apply()
            (fetch.current as AtomicReference<Any?>).set(settingsResult)
            ((fetch.pending as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settingsResult)
        }
        return Tasks.forResult(null)
    }

    /**
     * Any response code other than 0 returns at once, leaving the connection state and the
     * purchases untouched.
     */
    fun onBillingSetup(result: com.android.billingclient.api.f_2) {
        if (result.a != 0) return
        AppLogging.tree.log()
        BillingConnection.state.set(1)
        val purchaseManager = target as PurchaseManager
        purchaseManager.onConnected()
        LogTree.mark()
        val client = purchaseManager.billingClient
        // When the client check passes, two separate queries go out, one for "subs" and one for
        // "inapp". Each has its own listener, tagged 1 and 2.
        if (client.a()) {
            val subsParams = com.android.billingclient.api.a_2()
            subsParams.a = "subs"
            client.b(androidx.media3.ui.x0_2(subsParams), PurchaseListener(purchaseManager, 1))
            val inappParams = com.android.billingclient.api.a_2()
            inappParams.a = "inapp"
            client.b(androidx.media3.ui.x0_2(inappParams), PurchaseListener(purchaseManager, 2))
        }
    }

    @Throws(IOException::class)
    fun openConnection(): HttpClient {
        // A null or empty server URL falls back to a built-in endpoint. The region (EU or not) and
        // the batch flag choose among four of them.
        val amplitudeServerUrl = (target as TrackerConfig).serverUrl
        val url =
            if (amplitudeServerUrl == null || amplitudeServerUrl.length == 0) {
                if ((target as TrackerConfig).region === Region.EU) {
                    if ((target as TrackerConfig).useBatch) "https://api.eu.amplitude.com/batch"
                    else "https://api.eu.amplitude.com/2/httpapi"
                } else if ((target as TrackerConfig).useBatch) "https://api2.amplitude.com/batch"
                else "https://api2.amplitude.com/2/httpapi"
            } else (target as TrackerConfig).serverUrl!!
        val url2: URL = try {
            URL(url)
        } catch (e: MalformedURLException) {
            // A malformed URL is rethrown as an IOException with the original as its cause, so
            // callers handle a single exception type.
            throw IOException(
                ("Attempted to use malformed url: ").plus(url),
                e
            )
        }
        val httpURLConnection = url2.openConnection() as HttpURLConnection
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty(
            "Content-Type",
            "application/json; charset=utf-8"
        )
        httpURLConnection.setRequestProperty("Accept", "application/json")
        httpURLConnection.setDoOutput(true)
        httpURLConnection.setDoInput(true)
        // Timeouts are in milliseconds: 15 seconds to connect and 201 seconds to read.
        httpURLConnection.setConnectTimeout(15000)
        httpURLConnection.setReadTimeout(201000)
        // Getting the output stream connects implicitly, so the connection is open once this
        // returns.
        val outputStream: OutputStream = httpURLConnection.outputStream
        return HttpClient(this, httpURLConnection, outputStream)
    }

    override fun x(index: Int, offset: Int) {
        (target as LazyListState).scrollTo(index, offset)
    }

    /**
     * A fold step that adds 1 for each element the lookup does not find. For example, a count of 3
     * and a missing element give 4.
     */
    override fun foldCount(element: ContextElement, unit: Any?, count: Any?): Any? {
        val integer = count as Int
        return if ((target as ElementLookup).find(element) == null) integer + 1 else integer
    }

    companion object {
        @JvmStatic
        fun getResponseStream(httpURLConnection: HttpURLConnection): InputStream {
            return try {
                httpURLConnection.getInputStream()
            } catch (unused: IOException) {
                val errorStream: InputStream = httpURLConnection.getErrorStream() ?: throw unused
                errorStream
            }
        }
    }
}
