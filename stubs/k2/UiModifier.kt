// Stands in for Compose UI's Modifier under a readable name.
package k2

typealias UiModifier = o_2
