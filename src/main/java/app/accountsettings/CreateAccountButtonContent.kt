package app.accountsettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ui.ButtonTextColor
import com.quarefen.heartratemonitor.R

// Content of the "create account" button
val CreateAccountButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.plus_create_account),
        color = ButtonTextColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.titleMedium.copy(),
        textAlign = TextAlign.Center,
    )
}
