package app.context

import android.content.Context

class ServiceLocator(val context: Context) {
    /**
     * Always yields null. The block runs once, on first access.
     */
    val lazyState: Lazy<Any?> = lazy push@{
        return@push null
    }
}
