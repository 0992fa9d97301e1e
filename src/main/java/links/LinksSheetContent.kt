package links

import app.screens2.BaseDecoder
import y1.q_2

/** Kind 6: the links sheet's content, the first commit's ResourcesList of [links], each opened through [onLinkClick]. */
class LinksSheetContent(val kind: Int, val links: List<*>?, val onLinkClick: (String) -> Unit) : Function3<Any?, q_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: q_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.P()
        } else {
            BaseDecoder.ResourcesList(0, links.orEmpty() as List<String>, onLinkClick, composer)
        }
    }
}
