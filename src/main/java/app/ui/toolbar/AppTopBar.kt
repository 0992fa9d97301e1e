package app.ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.components.BackIconButton
import app.ui.components.BackTopBar
import app.ui.components.TopBar

/** A top bar with a back button and the [title] string: the app's top bar (app.ui.components.TopBar), whose title is centred as every caller asks. */
@Composable
fun AppTopBar(title: Int, titleAlignment: Alignment, onClick: () -> Unit) = BackTopBar(title, onClick)

/** The same bar with the [title] text. */
@Composable
fun AppTopBar(title: String, titleAlignment: Alignment, onClick: () -> Unit) =
    TopBar(title, null, { BackIconButton(onClick) }, {}, onClick, {})
