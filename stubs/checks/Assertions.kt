// Stands in for Firebase Realtime Database's hard assertion helper under a readable name.
package checks

object Assertions {
    @JvmStatic
    fun hardAssert(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }
}
