// Stands in for Material 3's ModalBottomSheetProperties under its renamed name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.ui

typealias o5_2 = androidx.compose.material3.ModalBottomSheetProperties
