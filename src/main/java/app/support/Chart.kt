package app.support

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.AppUtils

/** The chart picture [image] in [modifier]. */
fun ChartUtils.Companion.Chart(image: Int, changed: Int, modifier: Modifier, composer: Composer) =
    AppUtils.composed(composer, changed) { Image(painterResource(image), null, modifier) }
