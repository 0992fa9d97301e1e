// Stands in for Compose's Applier under a readable name.
package y1

typealias NodeApplier = e_2
