package app.ui.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.AppUtils

/** A workout card's click, as RenderListLambda hands it on. */
typealias WorkoutClickListener = (Any?) -> Unit

/** The lists RenderListLambda restarts: WorkoutsListContent's [kind] (0 workouts, 1 zones, 2 daily insights) in a column. */
@Suppress("UNCHECKED_CAST")
fun ItemList(kind: Int, items: List<*>, onClick: Function1<*, *>, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
    LazyColumn(Modifier, content = WorkoutsListContent(kind, items as List<Any?>, onClick as (Any?) -> Unit) as LazyListScope.() -> Unit)
}
