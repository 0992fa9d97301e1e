// Stands in for Material 3's TextFieldColors under its renamed name.
package app.compose.ui

typealias w7_2 = androidx.compose.material3.TextFieldColors
