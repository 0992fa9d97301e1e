package app

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavHostController
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.shadows.ShadowChoreographer
import app.di.AppComponent
import android.content.ContextWrapper
import app.splash.SplashViewModel
import app.splash.ViewState
import app.ui.AppUtils
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import com.quarefen.heartratemonitor.data.model.User
import java.nio.ByteBuffer
import java.time.Duration
import java.util.UUID
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import services.ServiceLocator

val MainActivity.component get() = (application as HeartRateApp).generatedComponent() as AppComponent

/**
 * Runs [test] in a started MainActivity, first signed in to a fresh anonymous account holding [user] if [signIn];
 * then signs out, destroys the activity and drains the main looper so no work leaks into the next test.
 */
fun withApp(user: User? = null, signIn: Boolean = user != null, test: suspend (MainActivity) -> Unit) {
    freeComposeDispatcher()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val auth = controller.get().component.authRepositoryProvider.get()
    try {
        runBlocking {
            if (signIn) auth.apply { signOut() }.signInAnonymously()
            if (user != null) controller.get().component.userRepositoryProvider.get().saveUser(user)
            test(controller.get())
        }
    } finally {
        auth.signOut()
        controller.destroy()
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40)) }
    }
}

/** The view model from the activity's own factory, with route arguments as the NavHost gives them. */
inline fun <reified T : ViewModel> MainActivity.viewModel(args: Bundle? = null): T {
    val extras = MutableCreationExtras(defaultViewModelCreationExtras).apply { if (args != null) set(DEFAULT_ARGS_KEY, args) }
    return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)[T::class.java]
}

/** Idles the main looper until [get] gives a value (at most 30 s). */
fun <T> await(get: () -> T?): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        get()?.let { shadowOf(Looper.getMainLooper()).idle(); return it }
    }
    throw AssertionError("timed out")
}

fun awaitUntil(done: () -> Boolean) = await { done().takeIf { it } }

/** A planar YUV_420_888 camera frame of one colour. */
class CameraFrame(y: Int, u: Int, v: Int) : ImageProxy {
    override val width = 64
    override val height = 48
    override val cropRect = Rect(0, 0, width, height)
    override val planes = arrayOf<ImageProxy.PlaneProxy>(plane(y, 1), plane(u, 2), plane(v, 2))

    private fun plane(value: Int, subsampling: Int) = object : ImageProxy.PlaneProxy {
        override val rowStride = width / subsampling
        override val pixelStride = 1
        override val buffer: ByteBuffer = ByteBuffer.wrap(ByteArray(rowStride * height / subsampling) { value.toByte() })
    }

    override fun close() {}
}

/** Pushes [frames] camera frames, 30 a second, of a red-lit fingertip whose redness follows a [bpm] pulse; [each] runs after every frame. */
fun pushPulse(bpm: Int, frames: Int, each: () -> Unit = {}) {
    val start = System.currentTimeMillis()
    for (i in 0 until frames) {
        Thread.sleep(maxOf(0L, start + i * 1000L / 30 - System.currentTimeMillis()))
        val v = 207 + (20 * sin(2 * PI * bpm / 60 * i / 30)).toInt()
        assertTrue(ProcessCameraProvider.pushFrame(CameraFrame(79, 101, v)))
        each()
    }
}

/** Signs up a fresh account with the password "secret1" and gives its address. */
suspend fun MainActivity.signUpFresh(): String =
    "${UUID.randomUUID()}@mail.test".also { component.authRepositoryProvider.get().signUp(it, "secret1") }

/** Opens [route] as the start route, where SplashViewModel's own choice would take the app. */
fun MainActivity.showRoute(route: String) {
    val splash = viewModel<SplashViewModel>()
    awaitUntil { (splash.state.value as ViewState).startRoute != null }
    splash.setState { ViewState(false, route) }
}

/** The merged semantics nodes on screen now, in all of this activity's windows (sheets and dialogs too). */
@Suppress("UNCHECKED_CAST")
fun MainActivity.screenNodes(): List<SemanticsNode> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    return (listOf(window.decorView) + views).distinct().flatMap(::roots).filter { root -> generateSequence(root.view.context) { (it as? ContextWrapper)?.baseContext }.any { it === this } }
        .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
}

val SemanticsNode.texts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts on screen now. */
fun MainActivity.screenTexts(): List<String> = screenNodes().flatMap { it.texts }

private fun MainActivity.nodeWith(text: String, action: SemanticsPropertyKey<*>): SemanticsNode {
    var node = screenNodes().first { text in it.texts }
    while (action !in node.config) node = node.parent!!
    return node
}

/** Clicks the node showing [text], or its nearest clickable parent. */
fun MainActivity.click(text: String) = nodeWith(text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()

/** Types [value] into the text field labelled [label]. */
fun MainActivity.typeInto(label: String, value: String) =
    nodeWith(label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

/** Shows the app's route table on a controller the test holds, at the splash route, in place of the activity's content. */
fun MainActivity.routes(): NavHostController {
    var nav: NavHostController? = null
    setContent {
        nav = remember { ServiceLocator.from(this) }
        AppUtils.AppNavHost(nav!!, "splash_screen")
    }
    return await { nav?.takeIf { it.currentDestination != null } }
}
/**
 * Runs [test] in MainActivity signed in to a fresh anonymous account, on [route] navigated to once the start screen is
 * up. With [endlessAnimation] frames run only as the clock advances, so the looper can idle.
 */
fun withScreen(route: String, user: User? = null, endlessAnimation: Boolean = false, test: suspend (MainActivity) -> Unit) {
    ShadowChoreographer.setPaused(endlessAnimation)
    withApp(user, signIn = true) { activity ->
        activity.navigate(route)
        test(activity)
    }
}

/** The controller of the activity's NavHost, which observes the activity's lifecycle through its NavControllerImpl. */
fun MainActivity.navController(): NavController? {
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(lifecycle)
    return (observers as Iterable<*>).map { (it as Map.Entry<*, *>).key!! }.firstNotNullOfOrNull { observer ->
        observer.javaClass.declaredFields.firstOrNull { it.type == NavControllerImpl::class.java }
            ?.apply { isAccessible = true }?.let { (it.get(observer) as NavControllerImpl).navController }
    }
}

/** Runs frames until the composed screens show all [texts]. */
fun MainActivity.awaitTexts(vararg texts: String) = runCatching {
    awaitUntil { screenTexts().containsAll(texts.toList()) }
}.getOrElse { throw AssertionError("the screen shows ${screenTexts()}", it) }

/** Navigates the activity's own NavController to [route]. */
fun MainActivity.navigate(route: String) = await { Snapshot.sendApplyNotifications(); navController()?.takeIf { it.currentDestination != null } }.navigate(route)

/** Runs frames until a text on screen contains [text]. */
fun MainActivity.awaitText(text: String) =
    awaitUntil { Snapshot.sendApplyNotifications(); screenTexts().any { text in it } }

/** Frees Compose's main dispatcher of a task or frame still marked pending after an earlier test's looper was reset. */
private fun freeComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
}
