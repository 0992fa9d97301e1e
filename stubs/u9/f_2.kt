// Plain stand-in for a library value under its renamed name, ordered by its field a.
package u9

class f_2(@JvmField val a: Int)
