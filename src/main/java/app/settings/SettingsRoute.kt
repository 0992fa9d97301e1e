package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.Navigator
import app.profile.EventDispatchLambda
import com.quarefen.heartratemonitor.R

/** preferences_screen: SettingsViewModel's rows (privacy, terms, support, manage subscription when shown); its effects go through EffectCollector. */
@Composable
fun SettingsRoute(navController: NavHostController, viewModel: SettingsViewModel = hiltViewModel()) {
    val context = LocalContext.current
    LaunchedEffect("side-effects_key") { EffectCollector(viewModel, Navigator(navController), context).collectEffects() }
    SettingsSection(viewModel.state.value, viewModel::sendEvent)
}

@Composable
fun SettingsSection(state: ToggleUiModel, onAction: (ScreenEvent) -> Unit) {
    // The rows send through the first commit's EventDispatchLambda, kinds 3 to 7 as its settings screen numbers them.
    val send: (Any) -> Unit = { onAction(it as ScreenEvent) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.preferences), Modifier.clickable(onClick = EventDispatchLambda(3, send)).padding(vertical = 16.dp))
        SettingsItem(R.string.privacy_policy, EventDispatchLambda(4, send))
        SettingsItem(R.string.terms_of_use, EventDispatchLambda(5, send))
        SettingsItem(R.string.support, EventDispatchLambda(6, send))
        if (state.shouldShowSubscriptionButton) SettingsItem(R.string.manage_subscription, EventDispatchLambda(7, send))
    }
}

@Composable
private fun SettingsItem(title: Int, onClick: () -> Unit) =
    Text(stringResource(title), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
