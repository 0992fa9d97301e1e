/*
 * Immutable splash UI state whose equality and hash depend on both loading and startRoute.
 */
package app.splash

import app.mvi.UiState

class ViewState(
    @JvmField val loading: Boolean,
    @JvmField val startRoute: String?
) : UiState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is ViewState)) return false
        if (this.loading != other.loading) return false
        if (this.startRoute != other.startRoute) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.loading.hashCode()
        // For example, loading = true with startRoute = null gives 1231 * 31 + 0 = 38161, since
        // true hashes to 1231.
        result = result * 31 + (this.startRoute?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "State(loading=$loading, startRoute=$startRoute)"
    }
}
