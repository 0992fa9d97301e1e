/*
 * Adapts the cover card's image, headline and subtitle for callers that pass a composer
 * explicitly, each through AppUtils.composed.
 */
package cards

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.AppUtils
import app.ui.components.LargeHeadline
import app.ui.components.Subtitle

/** The cover card's parts as lowered callers reach them. */
object Components {
    /** The cover picture: the remote one at [url], else the resource [defaultImageRes]. */
    @JvmStatic
    fun coverImage(modifier: Modifier, url: String?, defaultImageRes: Int?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            // A URL wins over the resource, and with neither nothing is drawn.
            if (url != null) {
                // A null resource reaches RemoteImage as 0.
                app.ui5.RemoteImage(modifier, url, defaultImageRes ?: 0)
            } else if (defaultImageRes != null) {
                Image(painterResource(defaultImageRes), null, modifier)
            }
        }

    /**
     * A null text shows as an empty headline.
     */
    @JvmStatic
    fun title(text: String?, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) { LargeHeadline(text.orEmpty()) }

    @JvmStatic
    fun subtitle(text: String, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) { Subtitle(text) }
}
