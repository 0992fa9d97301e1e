package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object LevelRanges {
    val policy: SnapshotMutationPolicy<ColorScheme> = structuralEqualityPolicy()
    val defaultFactory: () -> ColorScheme = { ThemeDefaults.defaultColors }

    /** Form label colour, as lowered callers read it (a packed Color). */
    @JvmField
    val labelColor: Long = ThemeDefaults.defaultColors.onSurfaceVariant.value.toLong()

    /** Section header text colour. */
    val headerTextColor = ThemeDefaults.defaultColors.onBackground
}
