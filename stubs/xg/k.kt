// Plain stand-in for the Realtime Database client's Utilities under its renamed name (a = hex digits).
package xg

object k {
    @JvmField val a = "0123456789abcdef".toCharArray()
}
