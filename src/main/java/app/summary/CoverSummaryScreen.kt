package app.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.util.AppHelpers
import com.quarefen.heartratemonitor.data.model.CoverUiModel

/** The onboarding block's summary page (layout 6 of ScreenContentRenderer): AppHelpers' CoverCard with its subtitle. */
@Composable
fun CoverSummaryScreen(cover: CoverUiModel?, title: String?, subtitle: String?, onAction: (Any) -> Unit) =
    AppHelpers.CoverCard(cover, title, subtitle, null, onAction, currentComposer, 0)
