/*
 * Turns the effects that screens emit into calls on navigator, the single object every branch
 * drives. A handler serves one screen, picked by its kind number; emit casts each value to that
 * screen's effect type and chooses a call by subtype. Routes are built by putting event fields
 * into strings, and for errors and VelviTorInfo by adding kotlinx.serialization JSON text. Most
 * branches pass a route to p with null and 6, or call q or r. A few first write action_key into a
 * back-stack entry's saved state. Three kinds hand off to suspend helpers, two of which compute a
 * URL on Dispatchers.IO first.
 */
package app.heartrate.screen

import android.content.Context
import app.velvitor.data.VelviTorInfo
import app.heartrate2.DispatchFunction
import app.heartrate2.MeasureSource
import app.hydrationhistory.HydrationHistoryClose
import app.hydration.HydrationClose
import app.hydration.HydrationEvent
import app.hydration.HydrationHistory
import app.logging.AppLogging
import app.login.OpenOnboarding
import app.login.OpenSignIn
import app.login.OpenWebView
import app.login.Request
import app.login.RequestBase
import app.login2.LoginAccountSettings
import app.login2.LoginClose
import app.login2.LoginOnboarding
import app.login2.LoginSignIn
import app.login2.ServiceBase
import app.login3.BackEvent
import app.login3.LoginBase
import app.login3.LoginChangePassword
import app.paywall.BaseQuery
import app.paywall.ClosePaywall
import app.paywall.EncodeQueryAction
import app.paywall.OpenMeasurement
import app.player.ui.ConnectivityEffect
import app.player.ui.Finish
import app.player.ui.PlayerClose
import app.player.ui.PlayerEffect
import app.splash.DefaultPaywallScreen
import app.splash.OpenUrl
import id.ScreenEffect
import app.splash.SplashMeasuring
import app.survey.ui.OpenCancelSubscription
import app.survey.ui.OpenDesktopSubscription
import app.survey.ui.OpenRefundSubscription
import app.survey.ui.SurveyClose
import app.survey.ui.SurveyEvent
import app.ui.home.CloseEffect
import app.ui.home.ErrorEffect
import app.ui.home.HomeEffect
import app.ui.home.OpenWorkoutEffect
import app.ui.home.PaywallEffect
import app.weight.OpenWeightHistory
import app.weight.WeightClose
import app.weight.WeightEvent
import app.weighthistory.WeightHistoryClose
import app.workout.WorkoutHome
import app.workout2.ErrorEvent
import app.workout2.OpenExercise
import app.workout2.OpenTargetZone
import app.workout2.StartWorkoutClick
import app.workout2.WorkoutClose
import app.workout2.WorkoutEvent
import achievements.AchievementBase
import app.accountsettings.AccountClose
import app.accountsettings.AccountSignUp
import app.accountsettings.BaseEvent
import app.accountsettings.Reauthenticate as DeleteReauthenticate
import app.accountsettings.OpenChangePassword
import app.accountsettings.OpenMainSignUp
import app.auth.AuthAccountSettings
import app.auth.AuthClose
import app.auth.AuthOnboarding
import app.auth.AuthSplashMeasuring
import app.auth.BaseEffect
import app.auth.OpenResetPassword
import app.auth.OpenSignUp
import app.forgotpassword.ForgotAccountSettings
import app.forgotpassword.ForgotClose
import app.forgotpassword.StateActionBase
import app.syvolio.VelviTorClose
import app.syvolio.VelviTorEvent
import app.syvolio.OpenMeasuring
import app.measure.MeasureClose
import app.profile.OnboardingEventBase
import app.profile.OpenAchievements
import app.profile.OpenHydration
import app.profile.OpenPreferences
import app.profile.OpenWeight
import app.profile.ProfileAccountSettings
import app.profile.ProfileClose
import app.profile.ProfilePaywall
import app.zones.ZonesClose
import changepassword.ChangePasswordBase
import changepassword.ChangePasswordClose
import changepassword.ChangePasswordReset
import com.quarefen.heartratemonitor.data.model.ErrorData
import f9.s_2
import insights.InsightClose
import insights.InsightEvent
import insights.InsightPaywall
import insights.OpenInsightEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import ui.sourceinfo.LinkClose
import ui.sourceinfo.LinkEvent
import ui.sourceinfo.OpenLink
import ui.sourceinfo.ResolveLinkUrl

// Turns the effects of one screen into navigation; kind selects the screen.
class NavigationHandler(private val navigator: s_2, private val kind: Int) : FlowCollector<Any?> {

    /**
     * Builds a kind-12 handler, so its values go to the profile-effect branch of emit.
     */
    constructor(navigator: s_2, context: Context) : this(navigator, 12)

    /**
     * Called once per value from the collected flow. Kind is fixed at construction, so a handler
     * only ever serves one branch. Most branches cast value to their effect type first, so a value
     * of another type throws before navigator is touched. An unlisted subtype throws
     * NoWhenBranchMatchedException, except in kinds 6, 9, 18 and 23, where some values are
     * ignored.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 is the kind CollectNavigationEvents builds for the owner's effect flow.
            0 -> {
                val event = value as UiEvent
                if (event is StartMeasuring) {
                    val from = event.placement
                    // The placement's string form is put into the route as it is; a placement
                    // printing as home gives start_measuring_screen?from=home.
                    s_2.p(navigator, "start_measuring_screen?from=$from", null, 6)
                } else if (event is ActionInfo) {
                    s_2.p(navigator, "profile_screen", null, 6)
                } else {
                    if (event is OpenInfo) {
                        val infoId = event.id
                        // The id follows id= in the path, so id 7 gives info_screen/id=7.
                        s_2.p(navigator, "info_screen/id=$infoId", null, 6)
                    } else if (event is StateInfo) {
                        throw NullPointerException()
                    } else if (event is PaywallEvent) {
                        s_2.p(navigator, "default_paywall_screen", null, 6)
                    } else if (event is AppComponent) {
                        s_2.p(navigator, "measuring_history_screen", null, 6)
                    } else if (event is ReadIntFlowAction) {
                        s_2.p(navigator, "debug_screen", null, 6)
                    } else {
                        // OpenVelviTor is the last UiEvent subtype handled; any other falls
                        // through to this throw.
                        if (event !is OpenVelviTor) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The route carries VelviTorInfo as the JSON text from its serializer,
                        // placed directly after info= with no further encoding.
                        val observer1 = Json
                        val velviTorInfo = event.velviTorInfo
                        val encoded = observer1.encodeToString(VelviTorInfo.serializer(), velviTorInfo)
                        s_2.p(navigator, "heart_age_screen/info=$encoded", null, 6)
                    }
                }
                return
            }
            1 -> {
                // Kind 1 accepts only HydrationClose and HydrationHistory; any other
                // HydrationEvent reaches the throw below.
                val event = value as HydrationEvent
                if (event is HydrationClose) {
                    navigator.q()
                } else {
                    if (event !is HydrationHistory) {
                        throw NoWhenBranchMatchedException()
                    }
                    s_2.p(navigator, "hydration_history_screen", null, 6)
                }
                return
            }
            2 -> {
                // Kind 2 uses an is-check instead of a cast, so null and every other type end in
                // NoWhenBranchMatchedException rather than a cast failure.
                if (value !is HydrationHistoryClose) {
                    throw NoWhenBranchMatchedException()
                }
                navigator.q()
                return
            }
            3 -> {
                val event = value as HomeEffect
                if (event is CloseEffect) {
                    navigator.q()
                } else if (event is OpenWorkoutEffect) {
                    // Only the workout's id goes into the route: workout id 12 gives
                    // workout_screen/workoutId=12.
                    val workoutId = event.workout.id
                    s_2.p(navigator, "workout_screen/workoutId=$workoutId", null, 6)
                } else {
                    if (event is PaywallEffect) {
                        s_2.p(navigator, "default_paywall_screen", null, 6)
                    } else {
                        if (event !is ErrorEffect) {
                            throw NoWhenBranchMatchedException()
                        }
                        val observer1 = Json
                        val error = event.error
                        // ErrorData becomes its JSON text and is added after error= with no
                        // further encoding. Kinds 6 and 10 build this same dialog route from their
                        // own error events.
                        val encoded = observer1.encodeToString(ErrorData.serializer(), error)
                        s_2.p(navigator, "internet_connection_error_dialog?error=$encoded", null, 6)
                    }
                }
                return
            }
            4 -> {
                if (value !is WorkoutHome) {
                    throw NoWhenBranchMatchedException()
                }
                // Kind 4 calls r rather than p and ignores its Boolean result, so nothing falls
                // back to p here, unlike the sign-up and sign-in branches of kinds 13 and 15.
                s_2.r(navigator, "home_screen")
                return
            }
            5 -> {
                // Kind 5 accepts three ScreenEffect subtypes; each maps to a different call.
                val event = value as ScreenEffect
                if (event is SplashMeasuring) {
                    val from = MeasureSource.SPLASH_INITIAL
                    // This route goes to o with a DispatchFunction rather than to p; kind 13's
                    // AuthSplashMeasuring branch makes the same call.
                    navigator.o("start_measuring_screen?from=$from", DispatchFunction(23))
                } else if (event is OpenUrl) {
                    val url = event.url
                    // The url is put into the route as it is, after webview_screen/url=; kinds 8,
                    // 9 and 22 build the same route shape.
                    s_2.p(navigator, "webview_screen/url=$url", null, 6)
                } else {
                    if (event !is DefaultPaywallScreen) {
                        throw NoWhenBranchMatchedException()
                    }
                    s_2.p(navigator, "default_paywall_screen", null, 6)
                }
                return
            }
            6 -> {
                // Kind 6 casts to PlayerEffect; the ConnectivityEffect branch below has no else,
                // so its other subtypes do nothing.
                val event = value as PlayerEffect
                if (event is PlayerClose) {
                    navigator.q()
                } else if (event is Finish) {
                    val workoutId = event.workoutId
                    // A workoutId of 4 gives workout_finish_screen/workoutId=4.
                    s_2.p(navigator, "workout_finish_screen/workoutId=$workoutId", null, 6)
                } else if (event is ConnectivityEffect) {
                    // The player's connectivity effects come here too: only sending to the lobby leaves the player.
                    if (event is ConnectivityEffect.SendToLobbyWithSnackbar) navigator.q()
                } else {
                    // This is the player's ErrorEffect, named in full because the home package's
                    // ErrorEffect is the one imported for kind 3.
                    if (event !is app.player.ui.ErrorEffect) {
                        throw NoWhenBranchMatchedException()
                    }
                    val observer1 = Json
                    val error = event.error
                    val encoded = observer1.encodeToString(ErrorData.serializer(), error)
                    s_2.p(navigator, "internet_connection_error_dialog?error=$encoded", null, 6)
                }
                return
            }
            7 -> {
                // Kind 7 accepts only ZonesClose; null and any other value throw.
                if (value !is ZonesClose) {
                    throw NoWhenBranchMatchedException()
                }
                navigator.q()
                return
            }
            8 -> {
                // OpenWebView, OpenOnboarding and OpenSignIn are tested before RequestBase. Any of
                // them that also extend RequestBase still get their own routes, and every other
                // RequestBase calls q.
                val event = value as Request
                if (event is OpenWebView) {
                    val url = event.url
                    s_2.p(navigator, "webview_screen/url=$url", null, 6)
                } else if (event is OpenOnboarding) {
                    s_2.p(navigator, "onboarding_screen", null, 6)
                } else if (event is OpenSignIn) {
                    s_2.p(navigator, "signin_screen", null, 6)
                } else {
                    if (event !is RequestBase) {
                        throw NoWhenBranchMatchedException()
                    }
                    navigator.q()
                }
                return
            }
            9 -> {
                // Kind 9 waits on handleLinkEvent, which can suspend on Dispatchers.IO before any
                // route is built.
                handleLinkEvent(value as BaseQuery)
                return
            }
            10 -> {
                // Kind 10 checks five WorkoutEvent subtypes in order; anything else throws at the
                // end.
                val event = value as WorkoutEvent
                if (event is WorkoutClose) {
                    navigator.q()
                } else if (event is OpenExercise) {
                    val workoutId = event.workoutId
                    val exerciseId = event.exerciseId
                    // A workoutId of 5 and an exerciseId of 3 give
                    // workout_player_screen/workoutId=5?exerciseId=3. StartWorkoutClick below
                    // sends the same path without the query.
                    s_2.p(navigator, "workout_player_screen/workoutId=$workoutId?exerciseId=$exerciseId", null, 6)
                } else if (event is StartWorkoutClick) {
                    val workoutId = event.workout.id
                    s_2.p(navigator, "workout_player_screen/workoutId=$workoutId", null, 6)
                } else if (event is ErrorEvent) {
                    val observer1 = Json
                    val error = event.error
                    val encoded = observer1.encodeToString(ErrorData.serializer(), error)
                    s_2.p(navigator, "internet_connection_error_dialog?error=$encoded", null, 6)
                } else {
                    if (event !is OpenTargetZone) {
                        throw NoWhenBranchMatchedException()
                    }
                    s_2.p(navigator, "workout_target_zone_screen", null, 6)
                }
                return
            }
            11 -> {
                // Kind 11 accepts only ForgotClose and ForgotAccountSettings.
                val event = value as StateActionBase
                if (event is ForgotClose) {
                    navigator.q()
                } else {
                    if (event !is ForgotAccountSettings) {
                        throw NoWhenBranchMatchedException()
                    }
                    // r's result is dropped here, so no p fallback follows when it returns false.
                    s_2.r(navigator, "account_settings_screen")
                }
                return
            }
            12 -> {
                // Kind 12 is also what the Context constructor builds.
                val event = value as OnboardingEventBase
                if (event is ProfileClose) {
                    navigator.q()
                } else if (event is ProfilePaywall) {
                    s_2.p(navigator, "default_paywall_screen", null, 6)
                } else if (event is ProfileAccountSettings) {
                    s_2.p(navigator, "account_settings_screen", null, 6)
                } else if (event is OpenHydration) {
                    s_2.p(navigator, "hydration_screen", null, 6)
                } else {
                    if (event is OpenPreferences) {
                        s_2.p(navigator, "preferences_screen", null, 6)
                        // These early returns end emit at once, with the same effect as reaching
                        // the return at the branch's end.
                        return
                    }
                    if (event is OpenWeight) {
                        s_2.p(navigator, "weight_screen", null, 6)
                        return
                    }
                    if (event !is OpenAchievements) {
                        throw NoWhenBranchMatchedException()
                    }
                    s_2.p(navigator, "achievements_screen", null, 6)
                }
                return
            }
            13 -> {
                val event = value as BaseEffect
                // The logger is called after the cast but before any subtype check. So every
                // BaseEffect reaches it, including one that then throws
                // NoWhenBranchMatchedException.
                val observer = AppLogging.logger
                val message = event.toString()
                val params = arrayOf<Any>()
                observer.log(*params)
                if (event is OpenSignUp) {
                    // signup_screen goes to r first. Only when r returns false is the same route
                    // passed to p, so p runs only on a false result.
                    val result = s_2.r(navigator, "signup_screen")
                    if (!result) {
                        s_2.p(navigator, "signup_screen", null, 6)
                    }
                } else if (event is AuthClose) {
                    navigator.q()
                } else if (event is OpenResetPassword) {
                    // The query fixes action_key to login; kind 17 sends the same route with
                    // change_password.
                    s_2.p(navigator, "reset_password_screen?action_key=login", null, 6)
                } else if (event is AuthOnboarding) {
                    s_2.p(navigator, "onboarding_screen", null, 6)
                } else if (event is AuthSplashMeasuring) {
                    val from = MeasureSource.SPLASH_INITIAL
                    navigator.o("start_measuring_screen?from=$from", DispatchFunction(23))
                } else {
                    if (event !is AuthAccountSettings) {
                        throw NoWhenBranchMatchedException()
                    }
                    observer.log()
                    // The action key is written on the current entry's saved state before r runs, so it
                    // lands on the entry that is current when the event arrives. Kind 15 writes
                    // create_account under the same key.
                    val obj = navigator.currentBackStackEntry!!.savedStateHandle
                    obj["action_key"] = "login"
                    s_2.r(navigator, "account_settings_screen")
                }
                return
            }
            14 -> {
                // Kind 14 handles five account-settings events; any other BaseEvent throws.
                val event = value as BaseEvent
                if (event is AccountClose) {
                    navigator.q()
                } else if (event is AccountSignUp) {
                    s_2.p(navigator, "signup_screen", null, 6)
                } else if (event is OpenChangePassword) {
                    s_2.p(navigator, "change_password_screen", null, 6)
                } else if (event is DeleteReauthenticate) {
                    // The query fixes action_key to delete for this route.
                    s_2.p(navigator, "reauthenticate_screen?action_key=delete", null, 6)
                } else {
                    if (event !is OpenMainSignUp) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Unlike the p calls, main_signup_screen goes to o together with a
                    // LambdaAdapter built from this same navigator.
                    navigator.o("main_signup_screen", LambdaAdapter(navigator, 26))
                }
                return
            }
            15 -> {
                val event = value as ServiceBase
                // Kind 15 follows kind 13's pattern: it logs before the subtype checks and falls
                // back from r to p for the sign-in route.
                val observer = AppLogging.logger
                val message = event.toString()
                val params = arrayOf<Any>()
                observer.log(*params)
                if (event is LoginOnboarding) {
                    s_2.p(navigator, "onboarding_screen", null, 6)
                } else {
                    if (event is LoginSignIn) {
                        // When r returns true, p isn't called and emit returns at once.
                        val result = s_2.r(navigator, "signin_screen")
                        if (!result) {
                            s_2.p(navigator, "signin_screen", null, 6)
                        }
                        return
                    }
                    if (event is LoginClose) {
                        navigator.q()
                    } else {
                        if (event !is LoginAccountSettings) {
                            throw NoWhenBranchMatchedException()
                        }
                        observer.log()
                        // As in kind 13, a missing current entry throws at the !! before anything
                        // is written or r runs.
                        val obj = navigator.currentBackStackEntry!!.savedStateHandle
                        obj["action_key"] = "create_account"
                        s_2.r(navigator, "account_settings_screen")
                    }
                }
                return
            }
            16 -> {
                // Kind 16 calls q for every AchievementBase, whatever its subtype; any other
                // value, null included, throws.
                if (value !is AchievementBase) {
                    throw NoWhenBranchMatchedException()
                }
                navigator.q()
                return
            }
            17 -> {
                // Kind 17 accepts only ChangePasswordClose and ChangePasswordReset.
                val event = value as ChangePasswordBase
                if (event is ChangePasswordClose) {
                    navigator.q()
                } else {
                    if (event !is ChangePasswordReset) {
                        throw NoWhenBranchMatchedException()
                    }
                    s_2.p(navigator, "reset_password_screen?action_key=change_password", null, 6)
                }
                return
            }
            18 -> {
                // Kind 18 neither casts nor throws: any value other than MeasureClose, null
                // included, is ignored.
                if (value is MeasureClose) {
                    navigator.q()
                }
                return
            }
            19 -> {
                // Kind 19 is routed through handleMeasuringEvent.
                handleMeasuringEvent(value as VelviTorEvent)
                return
            }
            20 -> {
                // Kind 20 handles BackEvent and LoginChangePassword; any other LoginBase throws.
                val event = value as LoginBase
                if (event is BackEvent) {
                    // The key goes to the entry below the current one; with none, nothing is
                    // written but q() still runs.
                    val obj = navigator.previousBackStackEntry?.savedStateHandle
                    obj?.set("action_key", event.actionKey)
                    navigator.q()
                } else {
                    if (event !is LoginChangePassword) {
                        throw NoWhenBranchMatchedException()
                    }
                    s_2.p(navigator, "change_password_screen", null, 6)
                }
                return
            }
            21 -> {
                // Kind 21 maps each of its three non-close survey events to its own subscription
                // route.
                val event = value as SurveyEvent
                if (event is SurveyClose) {
                    navigator.q()
                } else if (event is OpenCancelSubscription) {
                    s_2.p(navigator, "cancel_subscription_screen", null, 6)
                } else if (event is OpenRefundSubscription) {
                    s_2.p(navigator, "refund_subscription_screen", null, 6)
                } else {
                    if (event !is OpenDesktopSubscription) {
                        throw NoWhenBranchMatchedException()
                    }
                    s_2.p(navigator, "desktop_subscription_screen", null, 6)
                }
                return
            }
            22 -> {
                // Kind 22 waits on handleWebUrlEvent, which resolves the URL on Dispatchers.IO
                // first.
                handleWebUrlEvent(value as LinkEvent)
                return
            }
            23 -> {
                // Kind 23 has no final else, so InsightEvent subtypes other than these three are
                // ignored.
                val event = value as InsightEvent
                if (event is InsightClose) {
                    navigator.q()
                } else if (event is OpenInsightEvent) {
                    val id = event.insight.id
                    // dailyStories is always false from this branch: insight id 8 gives
                    // insights_preview_screen/id=8?dailyStories=false.
                    s_2.p(navigator, "insights_preview_screen/id=$id?dailyStories=false", null, 6)
                } else if (event is InsightPaywall) {
                    s_2.p(navigator, "default_paywall_screen", null, 6)
                }
                return
            }
            24 -> {
                // Kind 24 accepts only WeightClose and OpenWeightHistory.
                val event = value as WeightEvent
                if (event is WeightClose) {
                    navigator.q()
                } else {
                    if (event !is OpenWeightHistory) {
                        throw NoWhenBranchMatchedException()
                    }
                    s_2.p(navigator, "weight_history_screen", null, 6)
                }
                return
            }
            else -> {
                // Every kind not matched above, including 25 and up and any negative kind, lands
                // here and accepts only WeightHistoryClose.
                if (value !is WeightHistoryClose) {
                    throw NoWhenBranchMatchedException()
                }
                navigator.q()
                return
            }
        }
    }

    /**
     * Handles kind 9's paywall queries. Unlike most branches, a BaseQuery subtype not listed falls
     * into the empty else and is ignored rather than throwing.
     */
    suspend fun handleLinkEvent(event: BaseQuery) {
        when (event) {
            is ClosePaywall -> {
                navigator.q()
            }
            is OpenMeasurement -> {
                val source = event.from
                // The from value comes straight from the event, so this route has the same shape
                // as kind 0's StartMeasuring route.
                s_2.p(navigator, "start_measuring_screen?from=$source", null, 6)
            }
            is app.paywall.OpenUrl -> {
                val dispatcher = Dispatchers.IO
                val action = EncodeQueryAction(event, null) as suspend CoroutineScope.() -> String
                // EncodeQueryAction runs on Dispatchers.IO, and this call suspends until it
                // returns the URL string. Execution then resumes in the caller's context, so p
                // runs there, not on the IO dispatcher.
                val rawUrl = withContext(dispatcher, action)
                s_2.p(navigator, "webview_screen/url=$rawUrl", null, 6)
            }
            else -> {
            }
        }
    }

    /**
     * Handles kind 22. OpenLink's URL comes from ResolveLinkUrl, run on Dispatchers.IO, and is
     * then put into the webview route as it is; LinkEvent subtypes other than LinkClose and
     * OpenLink throw.
     */
    suspend fun handleWebUrlEvent(event: LinkEvent) {
        if (event is LinkClose) {
            navigator.q()
        } else {
            if (event !is OpenLink) {
                throw NoWhenBranchMatchedException()
            }
            val rawUrl = withContext(Dispatchers.IO, ResolveLinkUrl(event))
            s_2.p(navigator, "webview_screen/url=$rawUrl", null, 6)
        }
    }

    /**
     * Handles kind 19. The from value is the fixed literal 9, not a field of the event as in kinds
     * 0 and 9.
     */
    suspend fun handleMeasuringEvent(event: VelviTorEvent) {
        if (event is VelviTorClose) {
            navigator.q()
        } else {
            if (event !is OpenMeasuring) {
                throw NoWhenBranchMatchedException()
            }
            // VelviTorEvent subtypes other than these two throw NoWhenBranchMatchedException
            // above.
            s_2.p(navigator, "start_measuring_screen?from=9", null, 6)
        }
    }
}
