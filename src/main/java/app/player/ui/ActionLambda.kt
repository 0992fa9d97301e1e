/*
 * Wraps three untyped arguments and a type code into one no-argument callback. Each argument is
 * cast back to its expected type only when invoked, so a mismatched pairing throws
 * ClassCastException at call time, not at construction.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref
import home.HomeBottomTab
import home.HomeViewModel
import home.PageSelected

// type 0: pause playback, 1: log in, other: select a bottom tab
class ActionLambda(
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val type: Int
) : Function0<Unit> {

    /**
     * Reorders the arguments so the state becomes param1, as the tab branch expects, and fixes the
     * type to 2.
     */
    constructor(navigationItem: HomeBottomTab, viewModel: HomeViewModel, selectedScreen: MutableState<String>) :
        this(selectedScreen, navigationItem, viewModel, 2)

    override fun invoke() {
        // In the tab branch the state is written first and then read back for PageSelected, so the
        // event carries the newly chosen route.
        when(type){
            0 -> {
                (param1 as MutableState<Boolean>).value = false
                (param2 as ExoPlayer).pause()
                (param3 as Function1<Any?, Unit>).invoke(PausedEvent)
            }
            // Both holder elements are read when the callback runs, so it passes the values
            // current at that moment.
            1 -> {
                (param1 as Function2<Any?, Any?, Unit>).invoke((param2 as Ref.ObjectRef<MutableState<String>>).element.value,
                    (param3 as Ref.ObjectRef<MutableState<String>>).element.value)
            }
            else -> {
                (param1 as MutableState<String>).value = (param2 as HomeBottomTab).screen.route
                (param3 as HomeViewModel).sendEvent(PageSelected((param1 as MutableState<String>).value))
            }
        }
    }
}
