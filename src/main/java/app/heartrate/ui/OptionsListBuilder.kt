/*
 * Fills a lazy list with one item per ContentUi entry, each drawn by OptionItemContent over the
 * same gender and shared selection state. Mode 0 gives plain rows and any other mode gives 80 dp
 * full-width rows. Keys are null, so items are identified by position, and ListActionLambda
 * supplies each item's content type.
 */
package app.heartrate.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.ui2.ListActionLambda
import com.quarefen.heartratemonitor.data.model.Gender
import id.ContentUi
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Casting OptionItemContent to this type lets it be passed as the items content lambda.
 */
private typealias ItemContent = @Composable LazyItemScope.(Int) -> Unit

class OptionsListBuilder(private val content: List<ContentUi>, private val gender: Gender?, private val selectedOption: ParcelableSnapshotMutableIntState, private val mode: Int) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        when (mode) {
            0 -> lazyListScope.items(content.size, null, ListActionLambda(content, 6), OptionItemContent(content, gender, selectedOption, 0) as ItemContent)
            else -> lazyListScope.items(content.size, null, ListActionLambda(content, 7), OptionItemContent(content, gender, selectedOption, 1) as ItemContent)
        }
    }
}
