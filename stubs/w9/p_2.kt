// Stands in for Coil's AsyncImage under its renamed name: b with success and error callbacks, c with a content scale only.
package w9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.AppUtils
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

@Suppress("UNCHECKED_CAST")
object p_2 {
    /**
     * Ignores [defaults]: each argument is used as passed, where a lowered Compose call would put
     * in Coil's default for any argument whose bit is set.
     */
    @JvmStatic
    fun b(
        model: Any?, contentDescription: String?, modifier: Modifier, onSuccess: Function1<*, *>?, onError: Function1<*, *>?,
        contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int,
    ) = AppUtils.composed(composer, changed) {
        AsyncImage(
            model, contentDescription, modifier,
            onSuccess = onSuccess as ((AsyncImagePainter.State.Success) -> Unit)?,
            onError = onError as ((AsyncImagePainter.State.Error) -> Unit)?,
            contentScale = contentScale,
        )
    }

    @JvmStatic
    fun c(model: Any?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { AsyncImage(model, null, modifier, contentScale = contentScale) }
}
