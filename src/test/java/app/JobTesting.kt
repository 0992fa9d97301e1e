package app

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavController
import app.di.AppComponent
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

val MainActivity.component get() = (application as HeartRateApp).generatedComponent() as AppComponent

/**
 * Runs [test] in a started MainActivity, first signed in to a fresh anonymous account holding [user] if [signIn];
 * then signs out, destroys the activity and drains the main looper so no work leaks into the next test.
 */
fun withApp(user: User? = null, signIn: Boolean = user != null, test: suspend (MainActivity) -> Unit) {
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

/** Idles the main looper until [get] gives a value (at most 10 s). */
fun <T> await(get: () -> T?): T {
    val deadline = System.currentTimeMillis() + 10_000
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

/** Navigates the app's NavController (NavHost registers it among the activity's lifecycle observers) to [route]. */
fun MainActivity.navigate(route: String) {
    val field = { owner: Any, type: String -> owner.javaClass.declaredFields.firstOrNull { it.type.name == type }?.apply { isAccessible = true }?.get(owner) }
    val nav = await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        @Suppress("UNCHECKED_CAST")
        val observers = field(lifecycle, "androidx.arch.core.internal.FastSafeIterableMap") as Iterable<Map.Entry<Any, Any>>
        observers.firstNotNullOfOrNull { field(it.key, "androidx.navigation.internal.NavControllerImpl") }
            ?.let { field(it, "androidx.navigation.NavController") as NavController }
    }
    nav.navigate(route)
}

/** Runs frames until [text] is among the texts on screen (the Compose semantics of the activity's content). */
fun MainActivity.awaitText(text: String) = awaitUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
    roots(window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true }
}
