// Stands in for Coil's ImageRequest.Builder under its renamed name: data, cache policies and keys, crossfade, placeholder.
package ga

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest

class h_2(context: Context) {
    private val builder = ImageRequest.Builder(context)

    @JvmField var c: Any? = null
    @JvmField var v: CachePolicy? = null
    @JvmField var u: CachePolicy? = null
    @JvmField var g: String? = null

    fun d(memoryCacheKey: String?) = apply { builder.memoryCacheKey(memoryCacheKey) }

    fun b() = apply { builder.crossfade(true) }

    fun c(placeholder: Int) = apply { builder.placeholder(placeholder) }

    fun a(): ImageRequest = builder.data(c).diskCacheKey(g).apply {
        v?.let(::diskCachePolicy)
        u?.let(::memoryCachePolicy)
    }.build()
}
