/*
 * Draws a clickable image from a drawable resource, with its modifier and content scale falling
 * back to full width and FillWidth.
 */
package images

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.ui.AppUtils

/**
 * Bits of defaults mark unset arguments: 1 for the modifier and 8 for the content scale. For
 * example, defaults 9 uses Modifier.fillMaxWidth() and ContentScale.FillWidth even when both are
 * passed; the click handler is added to either modifier.
 */
object TopImage {
    /** A screen's picture across the top, [image] a drawable; a click runs [onClick]; [defaults] marks the arguments left unset. */
    @JvmStatic
    fun ShowTopImage(modifier: Modifier?, contentDescription: String?, image: Int, contentScale: ContentScale?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) {
            Image(
                painterResource(image), contentDescription,
                (if (defaults and 1 == 0 && modifier != null) modifier else Modifier.fillMaxWidth()).clickable { onClick() },
                contentScale = if (defaults and 8 == 0 && contentScale != null) contentScale else ContentScale.FillWidth,
            )
        }
}
