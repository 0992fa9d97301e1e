// Stands in for Material 3's ButtonElevation under its renamed name.
package app.compose.ui

typealias x_2 = androidx.compose.material3.ButtonElevation
