// Stands in for Compose UI's Modifier under a readable name.
package modifier

typealias UiModifier = k2.o_2
