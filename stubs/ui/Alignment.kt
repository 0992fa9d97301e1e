// Stands in for Compose UI's Alignment under a readable name.
package ui

typealias Alignment = k2.c_2
