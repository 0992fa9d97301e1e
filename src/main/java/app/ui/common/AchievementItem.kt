package app.ui.common

import achievements.AchievementItemModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.TextInactive
import theme.TextPrimary

/** One achievement's title, dimmed while not achieved. */
@Composable
fun AchievementItem(modifier: Modifier, achievement: AchievementItemModel) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            achievement.title,
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            color = if (achievement.achieved) TextPrimary else TextInactive,
            textAlign = TextAlign.Center,
        )
    }
}
