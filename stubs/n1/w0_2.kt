// Stands in for Compose foundation's text HandleState under its renamed name.
package n1

enum class w0_2 { Selection, Cursor }
