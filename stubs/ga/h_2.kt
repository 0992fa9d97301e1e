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

    /**
     * Data, disk key and policies are applied only at build; a null policy keeps Coil's default.
     */
    fun a(): ImageRequest = builder.data(c).diskCacheKey(g).apply {
        v?.let(::diskCachePolicy)
        u?.let(::memoryCachePolicy)
    }.build()

    var data get() = c; set(value) { c = value }
    var diskCachePolicy get() = v; set(value) { v = value }
    var memoryCachePolicy get() = u; set(value) { u = value }
    var diskCacheKey get() = g; set(value) { g = value }
    fun memoryCacheKey(key: String?) = d(key)
    fun prepare() = b()
    fun placeholder(id: Int) = c(id)
    fun build() = a()
}
