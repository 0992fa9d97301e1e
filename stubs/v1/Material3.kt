// Stands in for Material 3 under a second renamed package: the same classes as app.compose.ui and the served pickers.
@file:OptIn(ExperimentalMaterial3Api::class)

package v1

import androidx.compose.material3.ExperimentalMaterial3Api

typealias c8_2 = app.compose.ui.c8_2
typealias k9_2 = app.compose.ui.k9_2
typealias j9 = app.compose.ui.j9
typealias f4_2 = app.compose.ui.f4_2
typealias t3_2 = app.compose.ui.t3_2
typealias i9_2 = androidx.compose.material3.TimePickerState
typealias b3_2 = app.compose.ui.b3_2
