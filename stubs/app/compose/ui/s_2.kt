// Stands in for Material 3's ButtonColors under its renamed name.
package app.compose.ui

typealias s_2 = androidx.compose.material3.ButtonColors
