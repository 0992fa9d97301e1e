package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/** The image at [url]. */
fun NetworkImage(changed: Int, url: String, modifier: Modifier, composer: Composer) =
    AppUtils.composed(composer, changed) { AsyncImage(url, null, modifier) }
