/*
 * Builds composable content lambdas for the heart-age result screen: a summary card, a detailed
 * result block, a support prompt and the bottom navigation items. Each function captures its
 * arguments and returns a lambda with a layout receiver, so the caller decides where that content
 * is placed. MutableState values are read inside these lambdas during composition, so changing
 * them redraws the affected content.
 */
package app.syvolio

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.chart.VelviTorChart
import app.components.SupportButton
import app.velvitor.data.VelviTorInfo
import app.navigation.BottomBarState
import app.navigation.BottomNavLabel
import app.form.TrailingIconContent
import app.navigation.Navigator
import app.navigation.navigateTo
import app.theme.AgeBackgroundColor
import app.theme.AgeTextColor
import app.theme.NavIndicatorColor
import app.theme.TextColor

/** Card body: heart age badge, description with an info icon and a small chart. */
fun velviTorCardContent(
    info: VelviTorInfo,
    colors: List<Color>,
    onInfoClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer { applyVelviTorLayer(info) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is a fixed 80dp badge. colors[1] fills it, and colors[0] draws the border and the
        // text below, so colors needs at least two entries or indexing throws. The background is
        // applied before the border so both follow the same 8dp rounded shape.
        Column(
            modifier = Modifier
                .size(80.dp)
                .background(colors[1], RoundedCornerShape(8.dp))
                .border(1.dp, colors[0], RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = info.predictedAge.toString(),
                style = MaterialTheme.typography.headlineLarge.copy(color = colors[0])
            )
            Text(
                text = stringResource(R.string.heart_age),
                style = MaterialTheme.typography.labelMedium.copy(color = colors[0])
            )
        }
        // Weight 1f gives this column all the row width left after the padding and the 80dp badge.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // As the only weighted child in this row, the text takes all width left after the
                // 8dp spacer and the 24dp icon, so long descriptions wrap instead of pushing the
                // icon out.
                Text(
                    text = stringResource(info.description),
                    modifier = Modifier.weight(0.7f).padding(start = 16.dp),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall.copy(color = TextColor)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Tapping the icon only calls onInfoClick; what happens next is up to the caller.
                Image(
                    painter = painterResource(R.drawable.ic_info_icon),
                    contentDescription = stringResource(R.string.heart_rate),
                    modifier = Modifier.size(24.dp).clickable { onInfoClick() }
                )
            }
            // The chart data here is just the two ages; for example, predicted 52 and real 45 give
            // listOf(52, 45), which is rebuilt on each recomposition.
            VelviTorChart(VelviTorCardChart, listOf(info.predictedAge, info.realAge), info.predictedAge, info.realAge)
        }
    }
}

/** Result card body: chart followed by the heart age and the user's age side by side. */
fun resultContent(
    info: VelviTorInfo,
    state: MutableState<List<Int>>,
    list: List<Color>
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(top = 24.dp).fillMaxWidth()) {
        // Reading state.value here subscribes this composition to the state, so replacing the list
        // redraws the chart with the new points.
        VelviTorChart(VelviTorResultChart, state.value, info.predictedAge, info.realAge)
        Spacer(modifier = Modifier.height(8.dp))
        // Two equal-weight columns split this row: with 300dp inside the padding, each gets (300 -
        // 8) / 2 = 146dp.
        Row(modifier = Modifier.padding(12.dp)) {
            // The heart-age tile uses list[0] for the border and text and list[1] for the
            // background, so list must hold at least two colors. Padding comes last so the
            // background covers it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(list[1], RoundedCornerShape(8.dp))
                    .border(1.dp, list[0], RoundedCornerShape(8.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = info.predictedAge.toString(),
                    color = list[0],
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineLarge
                )
                Text(
                    text = stringResource(R.string.heart_age),
                    color = list[0],
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The real-age tile uses fixed theme colors rather than the passed list, so it looks
            // the same whatever heart-age colors are given.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(AgeBackgroundColor, RoundedCornerShape(8.dp))
                    .border(1.dp, Color(0x4D3798E8), RoundedCornerShape(8.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = info.realAge.toString(),
                    color = AgeTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineLarge
                )
                Text(
                    text = stringResource(R.string.your_age),
                    color = AgeTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/** Animated block with a title and a button for contacting support. */
fun supportContent(
    titleRes: MutableState<Int>,
    buttonTextRes: MutableState<Int>,
    onContactClick: () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        // titleRes and buttonTextRes are read during composition, so setting either to another
        // string resource id swaps the text in place. Each must hold a valid resource id, or
        // stringResource throws.
        Text(
            text = stringResource(titleRes.value),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleLarge.copy(color = TextColor)
        )
        Spacer(modifier = Modifier.height(16.dp))
        SupportButton(
            textRes = buttonTextRes.value,
            email = "support@app.example",
            onClick = onContactClick
        )
    }
}

/** One navigation bar item per bottom bar entry; the selected one gets the indicator color. */
fun navigationBarContent(
    barState: BottomBarState,
    currentRoute: MutableState<String>,
    navigator: Navigator
): @Composable RowScope.() -> Unit = {
    for (item in barState.items) {
        // An item counts as selected only when its screen route equals the current route string
        // exactly.
        val isSelected = currentRoute.value == item.screen.route
        // The click passes the item, the navigator and the route state to navigateTo. Unselected
        // items get a transparent indicator, so only the selected one is highlighted.
        NavigationBarItem(
            selected = currentRoute.value == item.screen.route,
            onClick = { navigateTo(item, navigator, currentRoute) },
            icon = g2.b_2.b(-1145621306, TrailingIconContent(isSelected, item), currentComposer) as @Composable () -> Unit,
            label = { BottomNavLabel(item) },
            colors = NavigationBarItemDefaults.colors(
                indicatorColor = if (isSelected) NavIndicatorColor else Color.Transparent
            )
        )
    }
}
