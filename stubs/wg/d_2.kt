// Plain stand-in for a library value under its renamed name, ordered by its field c.
package wg

class d_2(@JvmField val c: Long)
