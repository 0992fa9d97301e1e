package app.insight

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that returns the story's link in the form the web view route takes (as ui.sourceinfo's does). */
class ResolveLinkUrl(private val event: OpenLink, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = ui.sourceinfo.ResolveLinkUrl(ui.sourceinfo.OpenLink(event.url)).invoke(scope)
}
