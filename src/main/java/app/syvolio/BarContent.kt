package app.syvolio

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.player.ui.ActionLambda
import app.ui.AppUtils
import g1.b1_2
import home.HomeState
import home.HomeViewModel
import y1.q_2

/** The home bar's items: each of the state's tabs, marked while [selected] holds its route; [kind] 3 is the home bar. */
@Suppress("UNCHECKED_CAST")
class BarContent(val state: HomeState, val selected: MutableState<*>, val viewModel: HomeViewModel, val kind: Int) : (b1_2, q_2, Int) -> Unit {
    override fun invoke(scope: b1_2, composer: q_2, changed: Int) = AppUtils.composed(composer, changed) {
        state.tabScreens.forEach { tab ->
            val isSelected = selected.value == tab.screen.route
            scope.NavigationBarItem(isSelected, ActionLambda(tab, viewModel, selected as MutableState<String>),
                icon = { Icon(painterResource(if (isSelected) tab.iconSelected else tab.icon), null) },
                label = { Text(stringResource(tab.label)) })
        }
    }
}
