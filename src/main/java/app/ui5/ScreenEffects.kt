package app.ui5

import achievements.AchievementsViewModel
import androidx.navigation.NavController
import app.forgotpassword.ForgotPasswordViewModel
import app.heartrate.screen.NavigationHandler
import app.hydration.HydrationViewModel
import app.login.LoginViewModel
import f9.s_2

suspend fun LoginViewModel.observeEffects(navController: NavController) = effectFlow.collect(NavigationHandler(navController as s_2, 8))

suspend fun ForgotPasswordViewModel.observeEffects(navController: NavController) = effectFlow.collect(NavigationHandler(navController as s_2, 11))

internal suspend fun HydrationViewModel.observeEffects(navController: NavController) = effectFlow.collect(NavigationHandler(navController as s_2, 1))

suspend fun AchievementsViewModel.observeEffects(navController: NavController) = effectFlow.collect(NavigationHandler(navController as s_2, 16))
