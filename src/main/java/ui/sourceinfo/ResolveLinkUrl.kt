package ui.sourceinfo

import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

/** Coroutine block that returns the link in UTF-8 form encoding. */
class ResolveLinkUrl(private val event: OpenLink) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = URLEncoder.encode(event.url, "utf-8")
}
