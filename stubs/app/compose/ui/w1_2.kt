// Stands in for Material 3's DatePickerFormatter under its renamed name.
package app.compose.ui

typealias w1_2 = androidx.compose.material3.DatePickerFormatter
