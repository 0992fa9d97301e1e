// Stands in for Compose's MutableState of a flag under a readable name; the same stand-in as y1.y0_2.
package runtime

typealias ValueHolder = y1.y0_2<Boolean>
