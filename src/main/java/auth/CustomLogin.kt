package auth

/**
 * Holds one token string as DeepLinkData with value-based equality.
 */
data class CustomLogin(val token: String) : DeepLinkData()
