package app.insight

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.AppUtils

/** [CoilImage] for lowered callers. */
fun CoilImage(changed: Int, url: String, modifier: Modifier, composer: Composer) =
    AppUtils.composed(composer, changed) { CoilImage(modifier, url) }
