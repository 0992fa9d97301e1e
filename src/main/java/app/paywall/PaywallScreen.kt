/*
 * Draws the paywall from the view model's state and sends the user's actions back to it as events.
 * The state is read again on each recomposition. A LaunchedEffect starts CollectFlowJob with the
 * view model and the nav controller. The index of the chosen product lives in remembered state,
 * and ActionThunk gets that state object for the continue action.
 */
package app.paywall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hydration.EventDispatchLambda
import app.di.StringIds
import app.navigation.ItemsSource
import app.subscription.PeriodFormatter
import app.ui6.AnnotatedStringParser
import theme.AccentColor
import theme.Background
import theme.CardBorder
import theme.ColorPrimary
import theme.TitleText

/** The paywall: its cover, title, the products to choose from, reviews, continue (buy the chosen one), terms and close. */
@Composable
fun PaywallScreen(navController: NavHostController, viewModel: PaywallViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    val context = LocalContext.current
    // The key is a constant string, so the job starts once when the screen enters composition and
    // does not restart on recomposition; it is cancelled when the screen leaves.
    LaunchedEffect("side-effects_key") {
        CollectFlowJob(viewModel, navController as ItemsSource).run()
    }
    // Starts at the first product marked preSelected, so with the second of three preselected it
    // starts at 1. indexOfFirst gives -1 when none is marked, and coerceAtLeast turns that into 0.
    // Keyed on the list, so a new list resets the choice.
    val selected = remember(state.subscriptions) { mutableIntStateOf(state.subscriptions.indexOfFirst { it.preSelected }.coerceAtLeast(0)) }
    Box(Modifier.fillMaxSize().background(Background).statusBarsPadding()) {
        Column(Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
            CoverContentLambda(Modifier.fillMaxWidth(), true, state.transitionAlpha, state.cover, 0, 0)(currentComposer, 0)
            Text(
                AnnotatedStringParser.parseTaggedString(state.title.resolve(context), AccentColor), Modifier.padding(16.dp, 48.dp, 16.dp, 16.dp),
                color = TitleText, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall,
            )
            // A card's click stores its index; the selected card gets the ColorPrimary border and
            // the others get CardBorder.
            state.subscriptions.forEachIndexed { index, product ->
                OutlinedCard(
                    onClick = { selected.intValue = index },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    border = BorderStroke(2.dp, if (index == selected.intValue) ColorPrimary else CardBorder),
                ) {
                    Row(Modifier.padding(16.dp)) {
                        // A null period is formatted as an empty string by way of orEmpty.
                        val period = PeriodFormatter.formatPeriod(context, product.period.orEmpty(), true)
                        // Shows the sku when there is no price. Otherwise the price and the period
                        // are joined with " / ", for example "4.99" and "week" give "4.99 / week",
                        // and a null period is dropped.
                        Text(if (product.price.isNullOrEmpty()) product.sku else listOfNotNull(product.price, period).joinToString(" / "), Modifier.weight(1f), color = TitleText)
                        Text(product.badge.resolve(context), color = ColorPrimary)
                    }
                }
            }
            ListContentLambda(0, 0, state.reviews)(currentComposer, 0)
            // ActionThunk gets the selection's MutableIntState itself, not the index it holds now.
            val buy = ActionThunk(0, context, state, viewModel::sendEvent, selected)
            // The first argument is whether the product list has any entries.
            CoverContentLambda(state.subscriptions.isNotEmpty(), buy, state.transitionAlpha, state.btnText.resolve(context), 0)(currentComposer, 0)
            // The terms button and the close button below use EventDispatchLambda kinds 21 and 20;
            // the event either builds is cast to PaywallEvent before sendEvent.
            TextButton(EventDispatchLambda(21) { viewModel.sendEvent(it as PaywallEvent) }) { Text(stringResource(StringIds.terms_of_use)) }
        }
        // The close icon shows only when the state carries closeBtnUi, and it sits at the top end
        // over the scrolling column.
        if (state.closeBtnUi != null) {
            IconButton(EventDispatchLambda(20) { viewModel.sendEvent(it as PaywallEvent) }, Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
