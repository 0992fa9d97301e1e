/*
 * Renders the desktop subscription help page as one scrollable, padded column. It holds a
 * clickable back text, a title, a description, numbered steps and survey buttons. Each click is
 * sent to EmailViewModel as an event, and collectEmailEffects handles the model's effects with the
 * navigator and the current context.
 */
package app.survey.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.ItemsSource
import app.screens2.SupportItems
import app.screens2.showSurveyFeedback
import com.quarefen.heartratemonitor.R
import ui.email.CancelSubscription as CancelWebSubscription
import ui.email.Close as DesktopClose
import ui.email.EmailViewModel
import ui.email.KeepSubscription as KeepWebSubscription
import ui.email.SendFeedback
import ui.email.collectEmailEffects

/** desktop_subscription_screen: the web subscription's cancel steps and survey (EmailViewModel); effects go through collectEmailEffects. */
@Composable
fun DesktopSubscriptionScreen(navController: NavHostController, viewModel: EmailViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The constant key starts one collector when the screen enters composition, and recomposition
    // does not restart it. The cast throws ClassCastException unless navController is an
    // ItemsSource.
    LaunchedEffect("side-effects_key") { collectEmailEffects(viewModel, navController as ItemsSource, context) }
    HelpPage(R.string.cancel_desktop_title, { viewModel.sendEvent(DesktopClose) }) {
        Text(stringResource(R.string.cancel_desktop_desc))
        Steps(R.string.cancel_desktop_desc_1, R.string.cancel_desktop_desc_2, R.string.cancel_desktop_desc_3)
        showSurveyFeedback({ viewModel.sendEvent(KeepWebSubscription) }, { viewModel.sendEvent(CancelWebSubscription) },
            { viewModel.sendEvent(SendFeedback) })
    }
}

@Composable
private fun HelpPage(title: Int, onBack: () -> Unit, content: @Composable () -> Unit) =
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // clickable is applied before padding, so the 12 dp vertical padding is also part of the
        // area that can be tapped.
        Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(vertical = 12.dp))
        Text(stringResource(title))
        content()
    }

/**
 * Each step is numbered by its position, so three resources become "1.", "2." and "3.". The value
 * 12f is passed on to NumberedItem unchanged.
 */
@Composable
private fun Steps(vararg steps: Int) = steps.forEachIndexed { i, step -> SupportItems.NumberedItem("${i + 1}.", stringResource(step), 12f) }
