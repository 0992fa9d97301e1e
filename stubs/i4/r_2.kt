// Stands in for Compose's DialogProperties under its renamed name, as lowered with defaults: a set bit of [defaults] takes the default (true).
package i4

import androidx.compose.ui.window.DialogProperties

fun r_2(defaults: Int, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean) = DialogProperties(
    dismissOnBackPress = dismissOnBackPress || defaults and 1 != 0,
    dismissOnClickOutside = dismissOnClickOutside || defaults and 2 != 0,
)
