package app.insight

import androidx.compose.runtime.Composer
import app.ui.AppUtils
import app.ui.content.ComposeUtils.updateChangedFlags
import sources.SourcesBottomSheet

class InsightsScreenLambda(
    private val links: List<String>,
    private val isVisible: Boolean,
    private val onLinkClick: (String) -> Unit,
    private val onClose: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Both kinds render SourcesBottomSheet identically; the incoming flags are ignored and the
        // captured changed bits, with bit 1 set, are passed on.
        when (kind) {
            0 -> AppUtils.composed(composer, updateChangedFlags(changed or 1)) { SourcesBottomSheet(links, isVisible, onLinkClick, onClose) }
            else -> AppUtils.composed(composer, updateChangedFlags(changed or 1)) { SourcesBottomSheet(links, isVisible, onLinkClick, onClose) }
        }
    }
}
