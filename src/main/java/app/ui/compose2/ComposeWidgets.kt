package app.ui.compose2

import achievements.AchievementItemModel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui5.AchievementItem

object ComposeWidgets {
    /** The achievement just earned, in a dialog that onDismiss closes; nothing while there is none. */
    @Composable
    fun dialogHost(achievement: AchievementItemModel?, onDismiss: () -> Unit) {
        if (achievement != null) Dialog(onDismiss) { Surface(shape = RoundedCornerShape(16.dp)) { AchievementItem(Modifier.padding(24.dp), achievement) } }
    }
}
