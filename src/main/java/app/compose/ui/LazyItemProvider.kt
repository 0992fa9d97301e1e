package app.compose.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local that carries the app's colours. */
typealias LazyItemProvider = ProvidableCompositionLocal<ColorScheme>
