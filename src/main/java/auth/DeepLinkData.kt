package auth

/** What an AppsFlyer deep link carried: Premium2, CustomLogin or EmptyDeepLinkData. */
sealed class DeepLinkData

data object EmptyDeepLinkData : DeepLinkData()
