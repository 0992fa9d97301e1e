package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.di.StringIds
import theme.TitleText

/** A dialog titled [title], or the string [titleResId] when there is none, closed by its button or by dismissing. */
@Composable
fun TitledCloseDialog(modifier: Modifier, title: String?, titleResId: Int?, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(StringIds.ok)) } },
        modifier = modifier,
        title = { Text(title ?: titleResId?.let { stringResource(it) } ?: "", color = TitleText) },
    )
}
