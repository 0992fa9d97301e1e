package loading

import androidx.compose.runtime.Composable
import app.ui5.SyncBooleanState

/** The blocking progress dialog while [isLoading]: the first commit's SyncBooleanState. */
@Composable
fun LoadingIndicator(isLoading: Boolean) = SyncBooleanState(isLoading)
