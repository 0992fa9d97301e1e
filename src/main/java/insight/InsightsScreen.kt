package insight

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.insight.InsightStoriesViewModel
import app.ui.AppUtils

/** The insight stories route (app.insight's InsightsScreen) in the call form its restart lambda uses. */
object InsightsScreen {
    fun InsightsScreen(navController: NavHostController, viewModel: InsightStoriesViewModel, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { app.insight.InsightsScreen(navController, viewModel) }
}
