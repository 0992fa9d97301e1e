// Stands in for Compose UI's Modifier under a readable name.
package ui

typealias UiModifier = k2.o_2
