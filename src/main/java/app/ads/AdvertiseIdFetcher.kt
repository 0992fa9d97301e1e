package app.ads

import android.content.Context

class AdvertiseIdFetcher(val context: Context) {
    /**
     * Read once, on first access, by the first commit's ActionLambda kind 7: Play services' advertising id, empty
     * when tracking is limited or Play services are missing (as with the stand-in).
     */
    @Suppress("UNCHECKED_CAST")
    val advertiseId: Lazy<String> = lazy(app.ui2.ActionLambda(this, 7) as () -> String)
}
