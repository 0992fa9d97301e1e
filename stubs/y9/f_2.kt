// Plain stand-in for a library store under its renamed name (g: the entry for a key).
package y9

interface f_2 {
    fun g(key: Any?): Any?
}
