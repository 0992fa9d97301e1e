/*
 * Wraps a credential-retrieval failure in an Exception whose message is the given text as a
 * String, or null. The secondary constructors build the type string from an integer error kind or
 * from a DOM error.
 */
package app.credentials

import o5.a_2

/** The exception indicating an error from retrieving a credential; its type string names the cause. */
class GetPublicKeyCredentialException(message: CharSequence?, type: String) :
    Exception(message?.toString()) {
    constructor(
        errorKind: Int,
        message: CharSequence?,
    ) : this(
        message,
        when (errorKind) {
            // Kind 1 maps to interrupted and kind 2 to unknown; any other value, for example 0 or
            // 5, maps to user-cancelled.
            1 -> "android.credentials.GetCredentialException.TYPE_INTERRUPTED"
            2 -> "android.credentials.GetCredentialException.TYPE_UNKNOWN"
            else -> "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
        },
    )

    /**
     * The type is the fixed prefix, a slash, then domError.a.
     */
    constructor(
        domError: a_2,
        message: String?,
    ) : this(
        message,
        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/${domError.a}",
    ) {
        require("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/${domError.a}".isNotEmpty()) {
            "type must not be empty"
        }
    }
}
