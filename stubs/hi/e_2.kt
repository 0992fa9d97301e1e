// Plain stand-in for a library value under its renamed name, ordered by its field d.
package hi

class e_2(@JvmField val d: Int)
