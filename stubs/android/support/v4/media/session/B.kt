// Stands in for Compose foundation's clickable modifier under its renamed name B.
package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun Modifier.B(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
