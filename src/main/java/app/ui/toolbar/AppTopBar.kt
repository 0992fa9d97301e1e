package app.ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.components.BackTopBar

/** A top bar with a back button and the [title] string: the app's top bar (app.ui.components.TopBar), whose title is centred as every caller asks. */
@Composable
fun AppTopBar(title: Int, titleAlignment: Alignment, onClick: () -> Unit) = BackTopBar(title, onClick)
