package app.deeplink

sealed class DeepLinkResult {
    object Linked : DeepLinkResult()
    data class CustomToken(val token: String) : DeepLinkResult()
    object Organic : DeepLinkResult()
}
