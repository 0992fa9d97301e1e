/*
 * Wraps a call to one of two sheet hosts as a Composer lambda that can be re-invoked later,
 * keeping the callbacks and flags it captured.
 */
package app.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.content.ComposeUtils

class SheetActionLambda(
	val openAction: MutableState<*>,
	val submitAction: (Int) -> Unit, val closeAction: () -> Unit,
	val changedFlags: Int, val kind: Int,
) : Function2<Composer, Int, Unit> {
	/**
	 * The changed argument is ignored; the stored changedFlags with the lowest bit set (4 becomes
	 * 5) go through ComposeUtils.updateChangedFlags.
	 */
	override fun invoke(composer: Composer, changed: Int) {
		// Kind 0 runs RateSheetHost; any other value runs FeedbackSheetHost.
		when (kind) {
			0 -> {
				RateSheetHost(
					openAction,
					submitAction,
					closeAction,
					composer,
					ComposeUtils.updateChangedFlags(changedFlags or 1),
				)
			}
			else -> {
				FeedbackSheetHost(
					openAction,
					submitAction,
					closeAction,
					composer,
					ComposeUtils.updateChangedFlags(changedFlags or 1),
				)
			}
		}
	}
}
