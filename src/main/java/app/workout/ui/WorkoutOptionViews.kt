package app.workout.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.workout.WorkoutOption

object WorkoutOptionViews {
    /** One reaction to a finished workout (easy, perfect, hard): its icon and label, marked when [selected]. */
    @Composable
    fun WorkoutOptionChip(option: WorkoutOption, selected: Boolean, onClick: () -> Unit) {
        FilterChip(
            selected, onClick, { Text(stringResource(option.labelRes)) },
            leadingIcon = { Icon(painterResource(option.iconRes), null) },
        )
    }
}
