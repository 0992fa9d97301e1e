/*
 * Builds a lazy-list item showing the localized exercises heading with 16 dp padding on every
 * side, copying the text style from k9_2.a.current.j with only its color changed.
 */
package app.workout2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.StringIds
import app.ui3.LevelRanges
import app.compose.ui.k9_2

val ExercisesHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(StringIds.exercises),
        modifier = Modifier.padding(16.dp),
        style = k9_2.a.current.j.copy(color = LevelRanges.headerTextColor)
    )
}
