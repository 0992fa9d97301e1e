package app.ui.util

import android.support.v4.media.session.DetailsPage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.quarefen.heartratemonitor.data.model.CoverUiModel

/** The onboarding block's text page (layout 1 of ScreenContentRenderer): MergedScreens' DetailsPage without label or details. */
@Composable
fun EmptyStateMessage(title: String, description: String, buttonText: String, onAction: (Any) -> Unit) =
    DetailsPage(null, null, title, description, buttonText, emptyList<Any>(), onAction, currentComposer, 0)

/** The onboarding block's cover page with its title only (layout 5): AppHelpers' CoverCard. */
@Composable
fun CoverCard(cover: CoverUiModel?, title: String?, onAction: (Any) -> Unit) =
    AppHelpers.CoverCard(cover, title, null, null, onAction, currentComposer, 0)
