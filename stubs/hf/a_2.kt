// Stands in for Play Core's review error codes under their renamed name: [a] the messages and [b] the code names.
package hf

object a_2 {
    @JvmField
    val a: Map<Int, String> = mapOf(-1 to "The Play Store app is either not installed or not the official version.")

    @JvmField
    val b: Map<Int, String> = mapOf(-1 to "ERROR_PLAY_STORE_NOT_FOUND")
}
