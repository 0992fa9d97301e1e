// Stands in for kotlinx.coroutines.Dispatchers under its renamed name (a: Default, b: IO).
package ik

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object u0_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
