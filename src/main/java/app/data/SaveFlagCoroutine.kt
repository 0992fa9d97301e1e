/*
 * Writes the free-premium flag through the purchase manager's preferences and cancels the caller's
 * scope if the write throws.
 */
package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SaveFlagCoroutine(
    private val manager: PurchaseManager,
    private val enabled: Boolean
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            val prefs = manager.preferences
            prefs.setFreePremiumEnabled(enabled)
        } catch (exception: Exception) {
            coroutineScope.cancel(null)
        }
    }
}
