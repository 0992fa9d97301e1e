/*
 * Screen state for the heart-age info plus loading and result flags; the generated equals compares
 * the same three fields the custom hashCode mixes.
 */
package app.syvolio

import app.velvitor.data.VelviTorInfo

data class UiState(
    val velviTorInfo:VelviTorInfo,
    val loading:Boolean,
    val showResult:Boolean
):app.mvi.UiState {
    // Hashes loading and showResult before velviTorInfo
    override fun hashCode(): Int {
        return (loading.hashCode() * 31 + showResult.hashCode()) * 31 + velviTorInfo.hashCode()
    }

    override fun toString(): String {
        return "State(loading=$loading, showResult=$showResult, velviTorInfo=$velviTorInfo)"
    }
}
