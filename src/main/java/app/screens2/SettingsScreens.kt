package app.screens2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quarefen.heartratemonitor.R

object SettingsScreens {
    /** The premium row: its label and a switch showing [checked]; a tap reports the new state. */
    @Composable
    fun PremiumToggleRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.premium), Modifier.weight(1f))
            Switch(checked, onCheckedChange)
        }
}
