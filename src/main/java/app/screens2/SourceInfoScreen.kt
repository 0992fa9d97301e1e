package app.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.ItemsSource
import com.quarefen.heartratemonitor.R
import ui.sourceinfo.Dismiss
import ui.sourceinfo.Info
import ui.sourceinfo.SourceClickListener
import ui.sourceinfo.SourceInfoContentLambda
import ui.sourceinfo.SourceInfoViewModel
import ui.sourceinfo.collectSourceEffects

/** info_screen: the chosen metric's (or heart age's) explanation, levels and sources. */
@Composable
fun SourceInfoScreen(navController: NavHostController, viewModel: SourceInfoViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { collectSourceEffects(viewModel, navController as ItemsSource) }
    val info = viewModel.state.value.selectedInfo
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconButton(onClick = { viewModel.sendEvent(Dismiss) }) { Image(painterResource(R.drawable.ic_arrow_back), null) }
        if (info != null) {
            Text(info.title.resolve(LocalContext.current), style = MaterialTheme.typography.headlineSmall)
            SourceInfoContentLambda(info, SourceClickListener(viewModel, 0), if (info.id == 4) 0 else 2)()
        }
    }
}

/** Heart age's explanation and the source it is computed from. */
@Composable
fun VelviTorInfo(info: Info, onSourceClick: SourceClickListener) {
    Text(info.description.resolve(LocalContext.current))
    if (info.source.isNotEmpty()) {
        Text(stringResource(R.string.source), style = MaterialTheme.typography.titleMedium)
        Text(info.source, Modifier.clickable { onSourceClick(info.source) }, color = MaterialTheme.colorScheme.primary)
    }
    Sources(info, onSourceClick)
}

/** A metric's explanation, its levels on their colours, the disclaimer and the sources. */
@Composable
fun InfoContent(info: Info, onSourceClick: (String) -> Unit) {
    val context = LocalContext.current
    Text(info.description.resolve(context))
    info.levels.forEach {
        Column(Modifier.fillMaxWidth().background(it.levelType.bgColor, RoundedCornerShape(12.dp)).padding(12.dp)) {
            Text(it.title.resolve(context), color = it.levelType.textColor, style = MaterialTheme.typography.titleSmall)
            Text(it.description.resolve(context))
        }
    }
    info.disclaimer.resolve(context).takeIf { it.isNotEmpty() }?.let {
        Text(stringResource(R.string.disclaimer), style = MaterialTheme.typography.titleMedium)
        Text(it)
    }
    Sources(info, onSourceClick)
}

@Composable
private fun Sources(info: Info, onSourceClick: (String) -> Unit) {
    if (info.urls.isEmpty()) return
    Text(stringResource(R.string.list_of_sources), style = MaterialTheme.typography.titleMedium)
    info.urls.forEach { Text(it, Modifier.clickable { onSourceClick(it) }, color = MaterialTheme.colorScheme.primary) }
}
