/*
 * Collects the view model's effect flow, handing each effect to a NavigationHandler built from
 * userFlow and 18.
 */
package app.measure

import app.heartrate.screen.NavigationHandler

class UserFlowCollector(
    private val viewModel: MeasureViewModel,
    private val userFlow: f9.s_2
) {
    suspend operator fun invoke() {
        viewModel.effectFlow.collect(NavigationHandler(userFlow, 18))
    }
}
