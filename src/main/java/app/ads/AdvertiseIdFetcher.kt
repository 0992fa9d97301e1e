package app.ads

import android.content.Context

class AdvertiseIdFetcher(val context: Context) {
    /**
     * Always yields an empty id; no advertising id is read here. The block runs once, on first access.
     */
    val advertiseId: Lazy<String> = lazy push@{
        return@push ""
    }
}
