// Stands in for Compose UI's Modifier under a readable name.
package ui

typealias Modifier = k2.o_2
