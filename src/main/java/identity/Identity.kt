/*
 * Holds a user id and a device id, either of which may be null.
 */
package identity

data class Identity(
    val userId: String?,
    val deviceId: String?
)
