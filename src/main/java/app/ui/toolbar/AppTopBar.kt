package app.ui.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.TextPrimary

/** A top bar with a back button and the [title] string placed by [titleAlignment]. */
@Composable
fun AppTopBar(title: Int, titleAlignment: Alignment, onClick: () -> Unit) = AppTopBar(stringResource(title), titleAlignment, onClick)

/** A top bar with a back button and the [title] text placed by [titleAlignment]. */
@Composable
fun AppTopBar(title: String, titleAlignment: Alignment, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(56.dp)) {
        IconButton(onClick = onClick, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = TextPrimary)
        }
        Text(title, Modifier.align(titleAlignment), color = TextPrimary, style = MaterialTheme.typography.titleLarge)
    }
}
