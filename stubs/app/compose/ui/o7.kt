// Stands in for Material 3's SheetState under its renamed name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.ui

typealias o7 = androidx.compose.material3.SheetState
