package app.velvitor

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.AppUtils

/** The [text] resource of a result, in the accent colour while [active]. */
fun ResultButton(modifier: Modifier, active: Boolean, text: Int, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        val color = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        Box(modifier, contentAlignment = Alignment.Center) { Text(stringResource(text), color = color) }
    }
