package app

import android.content.Intent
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
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavHostController
import app.di.AppComponent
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
import androidx.navigation.NavDestination
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf
import services.ServiceLocator

val MainActivity.component get() = (application as HeartRateApp).generatedComponent() as AppComponent

/**
 * Runs [test] in a started MainActivity, first signed in to a fresh anonymous account holding [user] if [signIn];
 * started by [intent] if given; then signs out, destroys the activity and drains the main looper so no work leaks into the next test.
 */
fun withApp(user: User? = null, signIn: Boolean = user != null, intent: Intent? = null, test: suspend (MainActivity) -> Unit) {
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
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
        shadowOf(Looper.getMainLooper()).idle()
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

/** The semantics nodes of the activity's compose views. */
private fun MainActivity.nodes(): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    return roots(window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts on screen now. */
fun MainActivity.screenTexts(): List<String> = nodes().flatMap { it.texts() }

/** Clicks the node showing [text], or its nearest clickable parent. */
fun MainActivity.click(text: String) = generateSequence(nodes().first { text in it.texts() }) { it.parent }
    .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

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
 * Runs [test] in MainActivity opened on [route] by an explicit deep link (as NavDeepLinkBuilder makes), signed in to a
 * fresh anonymous account. Frames run only as the clock advances, so endless animations let the looper idle.
 */
fun withScreen(route: String, user: User? = null, test: suspend (MainActivity) -> Unit) {
    ShadowChoreographer.setPaused(true)
    withApp(user, signIn = true, intent = screenIntent(route), test = test)
}

fun screenIntent(route: String): Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    .putExtra("android-support-nav:controller:deepLinkIds", intArrayOf(0, NavDestination.createRoute(route).hashCode()))

/** Advances the clock frame by frame until the composed screens show all [texts]. */
fun MainActivity.awaitTexts(vararg texts: String) =
    awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); screenTexts().containsAll(texts.toList()) }

