// Stands in for Kotlin's SequenceScope<View> under its renamed name (collectView: yield, collectAll: yieldAll).
package sequencing

import android.view.View

abstract class ViewTreeScope {
    abstract suspend fun collectView(view: View)

    abstract suspend fun collectAll(views: Iterator<View>)
}
