package app

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.quarefen.heartratemonitor.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs [test] in a started MainActivity, then destroys it and drains the main looper so no work leaks into the next test. */
fun withApp(test: (MainActivity) -> Unit) {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    try {
        test(controller.get())
    } finally {
        controller.destroy()
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }
}

/** The view model from the activity's own factory with route arguments, as the NavHost asks for it. */
inline fun <reified T : ViewModel> MainActivity.viewModel(args: Bundle): T {
    val extras = MutableCreationExtras(defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, args) }
    return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)[T::class.java]
}

/** Idles the main looper until [get] gives a value (at most 10 s). */
fun <T> await(get: () -> T?): T {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
