/*
 * Zones screen state whose equals and hashCode use loading, title and zones, so two states
 * differing only in mainImage compare equal.
 */
package app.zones

import app.mvi.UiState
import app.ui6.UiText

data class ZoneScreenState(
    val loading: Boolean,
    val title: UiText,
    val mainImage: Int?,
    val zones: List<Zone>,
) : UiState {

    // mainImage does not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoneScreenState) return false
        return loading == other.loading && title == other.title && zones == other.zones
    }

    /**
     * Hashes the same three fields as equals, so equal states share a hash.
     */
    override fun hashCode(): Int {
        var result = loading.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + zones.hashCode()
        return result
    }
}
