// Stand-in for AppsFlyer's deep link types.
package com.appsflyer.deeplink

import org.json.JSONObject

fun interface DeepLinkListener { fun onDeepLinking(result: DeepLinkResult) }

class DeepLink(val clickEvent: JSONObject) {
    val deepLinkValue: String? get() = getStringValue("deep_link_value")
    fun getStringValue(key: String): String? = clickEvent.optString(key, null)
}

class DeepLinkResult(val deepLink: DeepLink?, val error: Error?) {
    enum class Status { FOUND, NOT_FOUND, ERROR }
    enum class Error { TIMEOUT, NETWORK, HTTP_STATUS_CODE, UNEXPECTED, DEVELOPER_ERROR }
    val status: Status get() = if (error != null) Status.ERROR else if (deepLink != null) Status.FOUND else Status.NOT_FOUND
}
