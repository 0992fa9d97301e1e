/*
 * Gives three view models an observeEffects extension that runs their effect handling against a
 * navigation controller.
 */
package app.ui5

import androidx.navigation.NavController
import app.forgotpassword.ForgotPasswordViewModel
import app.forgotpassword.observeState
import app.hydration.HydrationViewModel
import de.HydrationEffectCollector
import app.login.LoginPlacementRunner
import app.login.LoginViewModel
import f9.s_2

/**
 * Each of these casts navController to s_2, throwing ClassCastException if it is not one.
 */
suspend fun LoginViewModel.observeEffects(navController: NavController) = LoginPlacementRunner(this, navController as s_2).run()

suspend fun ForgotPasswordViewModel.observeEffects(navController: NavController) = observeState(this, navController as s_2)

internal suspend fun HydrationViewModel.observeEffects(navController: NavController) = HydrationEffectCollector(this, navController as s_2).run()
