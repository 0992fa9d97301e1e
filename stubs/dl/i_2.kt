// Plain stand-in for a library value under its renamed name, ordered by its field a.
package dl

class i_2(@JvmField val a: Int)
