// Stands in for Compose's Applier under a readable name.
package runtime

typealias Applier = y1.e_2
