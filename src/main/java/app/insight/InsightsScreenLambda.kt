package app.insight

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screens2.InsightsScreen

class InsightsScreenLambda(
    private val links: List<LegalLink>,
    private val isVisible: Boolean,
    private val onLinkClick: (LegalLink) -> Unit,
    private val onClose: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Both kinds render InsightsScreen identically; the incoming flags are ignored and the
        // captured changed bits, with bit 1 set, are passed on.
        when (kind) {
            0 -> InsightsScreen(links, isVisible, onLinkClick, onClose, composer, updateChangedFlags(changed or 1))
            else -> InsightsScreen(links, isVisible, onLinkClick, onClose, composer, updateChangedFlags(changed or 1))
        }
    }
}
