// Stands in for Compose's Composer under a readable name; the same stand-in as y1.q_2.
package runtime

typealias SlotComposer = y1.q_2
