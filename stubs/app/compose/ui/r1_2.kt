// Stands in for Material 3's DatePickerColors under its renamed name.
package app.compose.ui

typealias r1_2 = androidx.compose.material3.DatePickerColors
