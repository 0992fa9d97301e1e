// Stands in for Material 3's SelectableDates under its renamed name.
package app.compose.ui

typealias y7_2 = androidx.compose.material3.SelectableDates
