package app.ui.compose2

import achievements.AchievementItemModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import coil.compose.AsyncImage
import com.quarefen.heartratemonitor.R

/** The unlocked achievement: its image, category and title, and a button that closes it with the item. */
@OptIn(ExperimentalMaterial3Api::class)
fun AchievementSheet(item: AchievementItemModel, onClose: (Any?) -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        ModalBottomSheet(onDismissRequest = { onClose(item) }) {
            Column(
                Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AsyncImage(item.imageUrlEnabled, null, Modifier.size(120.dp))
                Text(item.categoryTitle, style = MaterialTheme.typography.titleMedium)
                Text(item.title, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
                Button(onClick = { onClose(item) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.ok)) }
            }
        }
    }
