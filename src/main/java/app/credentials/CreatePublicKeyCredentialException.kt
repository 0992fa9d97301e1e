/*
 * Wraps a credential-creation failure in an Exception whose message is the given text as a String,
 * or null. The secondary constructors build the type string from an integer error kind or from a
 * DOM error.
 */
package app.credentials

import o5.a_2

/** The exception indicating an error from creating a credential; its type string names the cause. */
class CreatePublicKeyCredentialException(message: CharSequence?, type: String) :
    Exception(message?.toString()) {
    constructor(
        errorKind: Int,
        message: CharSequence?,
    ) : this(
        message,
        when (errorKind) {
            // Only kind 2 maps to the unknown type; every other value, such as 0, 1 or a negative
            // number, maps to user-cancelled.
            2 -> "android.credentials.CreateCredentialException.TYPE_UNKNOWN"
            else -> "android.credentials.CreateCredentialException.TYPE_USER_CANCELED"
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
        "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/${domError.a}",
    ) {
        require("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/${domError.a}".isNotEmpty()) {
            "type must not be empty"
        }
    }
}
