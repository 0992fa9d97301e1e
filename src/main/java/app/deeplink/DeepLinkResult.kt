package app.deeplink

/** The start-up deep link: a linked (premium token) user, a web custom token, or none. */
sealed class DeepLinkResult {
    data object Linked : DeepLinkResult()
    data class CustomToken(val token: String) : DeepLinkResult()
    data object None : DeepLinkResult()
}
