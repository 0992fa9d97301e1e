package app.profile.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.TextPrimary
import theme.TextSecondary

/** A profile field: its title and value; tapping it reports [onClick], and [content] shows below while [isExpanded]. */
@Composable
fun ProfileInfoRow(
    title: String,
    value: String,
    isExpanded: Boolean = false,
    onClick: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, color = TextSecondary, style = MaterialTheme.typography.bodyLarge)
            Text(value, color = TextPrimary, style = MaterialTheme.typography.bodyLarge)
        }
        if (isExpanded) content()
    }
}
