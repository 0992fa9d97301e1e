package app.support2

import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

/** Coroutine block that returns the effect's page address in UTF-8 form encoding. */
class ResolveSupportUrl(private val effect: OpenUrl) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = URLEncoder.encode(effect.url, "utf-8")
}
