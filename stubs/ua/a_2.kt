// Plain stand-in for a library entry wrapper under its renamed name (entry, kind).
package ua

class a_2(@JvmField val a: Any, @JvmField val b: Int)
