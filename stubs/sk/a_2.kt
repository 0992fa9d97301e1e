// Stands in for kotlinx-coroutines-play-services' internal DirectExecutor under its renamed name: runs each task on the calling thread.
package sk

import java.util.concurrent.Executor

object a_2 {
    @JvmField
    val a: Executor = Executor { it.run() }
}
