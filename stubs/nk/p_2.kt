// Stands in for kotlinx.coroutines' main dispatcher holder under its renamed name (a: Dispatchers.Main).
package nk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object p_2 {
    @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
}
