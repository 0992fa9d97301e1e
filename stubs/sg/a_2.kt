// Plain stand-in for a library's string result callback under its renamed name (j result, k error message).
package sg

interface a_2 {
    fun j(result: String)
    fun k(message: String)
}
