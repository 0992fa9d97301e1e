/*
 * Paywall request that carries a URL string to open.
 */
package app.paywall

data class OpenUrl(val url: String) : BaseQuery()
