// Plain stand-in for a library value under its renamed name, chosen by SDK level.
package wg

class e_2(@JvmField val a: Int)
