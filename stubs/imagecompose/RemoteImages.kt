// Stands in for Coil's AsyncImage under a readable name; the same stand-in as w9.p_2.
package imagecompose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object RemoteImages {
    @JvmStatic
    fun image(
        model: Any?, contentDescription: String?, modifier: Modifier, onSuccess: Function1<*, *>?, onError: Function1<*, *>?,
        contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int,
    ) = w9.p_2.b(model, contentDescription, modifier, onSuccess, onError, contentScale, composer, changed, defaults)
}
