package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.ui.AppUtils

/** The entry to the debug menu, shown only when [visible]. */
fun DebugMenuItem(visible: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int) =
    AppUtils.composed(composer!!, changed) { if (visible) TextButton(onClick = onClick) { Text("Debug") } }
