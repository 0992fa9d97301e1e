/*
 * Wraps a token as DeepLinkData whose printed form uses the name Premium.
 */
package auth

data class Premium2(val token: String) : DeepLinkData() {
    override fun toString(): String {
        return "Premium(token=$token)"
    }
}
