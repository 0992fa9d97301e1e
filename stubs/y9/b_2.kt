// Plain stand-in for a library key holder under its renamed name.
package y9

interface b_2 {
    val a: Any?
}
