package app.compose.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** Provides [colors], or [defaults] when none are given, through [local] and to Material's theme. */
@Composable
fun ThemeContainer(
    local: LazyItemProvider,
    colors: ColorScheme?,
    defaults: ColorScheme,
    content: @Composable () -> Unit,
) {
    val scheme = colors ?: defaults
    CompositionLocalProvider(local provides scheme) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
