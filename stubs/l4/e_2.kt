// Plain stand-in for a library value under its renamed name, ordered by its field b.
package l4

class e_2(@JvmField val b: Int)
