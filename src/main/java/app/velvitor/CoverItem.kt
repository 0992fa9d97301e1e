package app.velvitor

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.heartrate.screen.LambdaAdapter
import app.ui.AppUtils
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import id.NavigateNext

/** A cover's picture above its [title] and [subtitle]; a click goes on to the next page. */
fun CoverItem(cover: CoverUiModel, title: String, subtitle: String, onEventSent: LambdaAdapter, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        Column(Modifier.fillMaxWidth().clickable { onEventSent(NavigateNext) }.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            cover.defaultImageRes?.let { Image(painterResource(it), null, Modifier.fillMaxWidth()) }
            Text(title, style = MaterialTheme.typography.headlineMedium)
            Text(subtitle)
        }
    }
