/*
 * Packs many small callbacks into one function object. A caller builds a LambdaAdapter from a
 * captured target and an integer kind, and each invoke call casts both the target and its single
 * argument to the types that kind expects. Most kinds either forward the argument as an event to a
 * view model's sendEvent, or return a copy of an immutable UI state with a few fields taken from
 * the target. Kind 5 fills a NavGraphBuilder with the app's destinations, kind 26 sets navigation
 * options, and kind 12 writes into a Compose int state. Target and kind are fixed at construction,
 * and the adapter keeps no other state.
 */
package app.heartrate.screen

import achievements.AchievementItemModel
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navArgument
import app.auth.LoginViewModel as AccountViewModel
import app.auth.LoginState
import kotlinx.coroutines.channels.ProducerScope as ConnectivityHost
import kotlinx.coroutines.channels.SendChannel as ConnectivityListener
import app.dailycontent.CalendarViewModel
import app.dailycontent.DailyBaseAction
import app.dailycontent.State as HomeUiState
import app.forgotpassword.ForgotPasswordViewModel
import app.forgotpassword.ResetEmailEvent
import app.velvitor.VelviTorViewModel as MeasureResultViewModel
import app.velvitor.OnCloseAchievement
import app.heartrate2.DispatchFunction
import app.hydration.HydrationAmountUi
import app.hydration.HydrationState
import app.login.BaseRequest
import app.login.LoginViewModel
import app.login2.AuthState
import app.login2.LoginViewModel as SignInViewModel
import app.measure.MeasureLoadingEvent
import app.measure.MeasureEvent as MeasureUiEvent
import app.measure.MeasureUiState
import app.measure.MeasureData2
import app.navigation.ScreenContent
import app.navigation.ScreenContent2
import app.navigation.ScreenRoute
import app.navigation.SplashContent
import id.UiAction as OnboardingEvent
import id.OnboardingViewModel
import id.State
import app.paywall.PaywallViewModel
import app.paywall.QueryBase
import app.player.ui.InclusivePopUpTo
import app.profile.AgeSelected
import app.profile.EditProfileState
import app.profile.GenderSelected
import app.profile.HeightSelected
import app.profile.OnboardingEventRoot
import app.profile.EditType as ProfileField
import app.profile.ProfileViewModel
import app.ui.home.UiEvent as WorkoutsEvent
import app.ui.home.WorkoutsState
import app.ui.home.WorkoutsEventForwarderMarker as WorkoutsTitleEvent
import app.ui4.addDestination
import app.workout.WorkoutOption
import app.workout.WorkoutScreenState as WorkoutReactionState
import app.workout.ui.WorkoutUiModel
import app.workout2.ConnectivityEvent
import app.workout2.OnConnectivityChange
import app.workout2.WorkoutScreenState
import app.zones.OnZoneClick
import app.zones.Zone
import app.zones.ZonesViewModel
import com.quarefen.heartratemonitor.data.model.ConnectionState
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.daily_activities.ActionDayModel
import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig

/**
 * Shared callback whose [kind] selects which event dispatch, state update or
 * navigation setup runs against the captured [target].
 */
class LambdaAdapter(
    val target: Any?,
    val kind: Int,
) : (Any) -> Any {
    /**
     * The argument is typed Any so that every kind shares one signature. A kind paired with a
     * target or argument of the wrong type fails at the cast with an exception instead of being
     * skipped. The return value is whatever the branch produces: a new state copy, the result of
     * sendEvent, a Boolean, a ChannelResult or Unit.
     */
    override fun invoke(p1a: Any): Any {
        when (kind) {
            0 -> {
                // Kinds 0, 1, 9, 14, 15 and 20 pass the argument unchanged to the target's
                // sendEvent and return its result. Only the argument type and the view model type
                // differ between them.
                val p1: UiAction = p1a as UiAction
                return (target as VelviTorViewModel).sendEvent(p1)
            }
            
            1 -> {
                val p1: DailyBaseAction = p1a as DailyBaseAction
                return (target as CalendarViewModel).sendEvent(p1)
            }
            
            2 -> {
                val p1: HomeUiState = p1a as HomeUiState
                // The target is cast as nullable, so this copy can clear the workout as well as
                // set it. Every other field of the state carries over.
                return p1.copy(
                    workout = target as WorkoutsConfig.Workout?,
                )
            }
            
            3 -> {
                val p1: AchievementItemModel = p1a as AchievementItemModel
                // The caller passes only the achievement model, and this branch wraps it in
                // OnCloseAchievement before it reaches the view model.
                return (target as MeasureResultViewModel).sendEvent(
                    OnCloseAchievement(
                        achievement =
                        p1,
                    ),
                )
            }
            
            4 -> {
                val p1: HydrationState = p1a as HydrationState
                // The target is cast to a non-null HydrationAmountUi, so a null target fails here
                // instead of clearing the selected amount.
                return p1.copy(
                    selectedAmount = target as HydrationAmountUi,
                )
            }
            
            5 -> {
                // The argument is the graph builder being filled. The target is the
                // NavHostController that every screen lambda below captures. Destinations are
                // added in the order written, and the branch returns Unit. Across this branch,
                // ScreenRoute receives each integer from 0 through 29 exactly once, and
                // ScreenContent2 receives each integer from 0 through 6 exactly once.
                val p1: NavGraphBuilder = p1a as NavGraphBuilder
                val navController: NavHostController = target as NavHostController
                // SplashContent is passed directly rather than wrapped by
                // composableLambdaInstance, so it is the one destination here that is not handed
                // navController.
                p1.addDestination(
                    route = "splash_screen",
                    content = SplashContent,
                )
                // Each content block is a composable lambda made from a key, tracking set to true,
                // and a ScreenRoute or ScreenContent2 holding navController plus an integer. The
                // integer is what tells apart screens that share the same wrapper class.
                p1.addDestination(
                    route = "onboarding_screen",
                    content = composableLambdaInstance(91234163, true, ScreenRoute(navController, 6)),
                )
                // A placeholder after ? is a query argument. It can be left out of the navigated
                // route only if its argument builder gives it a default or makes it nullable. Each
                // placeholder name must match the name passed to navArgument.
                p1.addDestination(
                    route = "start_measuring_screen?from={from}",
                    args = listOf(
                        navArgument("from", DispatchFunction(12)),
                    ),
                    content = composableLambdaInstance(890808692, true, ScreenRoute(navController, 19)),
                )
                // The text rates= is literal inside the path segment, so a route must contain it,
                // as in measuring_result_screen/rates=80?from=home. Here rates is required, while
                // from may be omitted under the rule for query arguments.
                p1.addDestination(
                    route = "measuring_result_screen/rates={rates}?from={from}",
                    args = listOf(
                        navArgument("rates", DispatchFunction(18)),
                        navArgument("from", DispatchFunction(19)),
                    ),
                    content = composableLambdaInstance(1690383221, true, ScreenContent2(navController, 3)),
                )
                // Destinations with no placeholders take no arguments and so pass no args list.
                p1.addDestination(
                    route = "measure_screen",
                    content = composableLambdaInstance(-1805009546, true, ScreenContent2(navController, 4)),
                )
                p1.addDestination(
                    route = "profile_screen",
                    content = composableLambdaInstance(-1005435017, true, ScreenContent2(navController, 5)),
                )
                p1.addDestination(
                    route = "insights_screen",
                    content = composableLambdaInstance(-205860488, true, ScreenContent2(navController, 6)),
                )
                p1.addDestination(
                    route = "home_screen",
                    content = composableLambdaInstance(593714041, true, ScreenRoute(navController, 0)),
                )
                p1.addDestination(
                    route = "measuring_history_screen",
                    content = composableLambdaInstance(1393288570, true, ScreenRoute(navController, 1)),
                )
                // A route such as info_screen/id=42 fills id with 42. Leaving out the id= text
                // means the route does not match this pattern.
                p1.addDestination(
                    route = "info_screen/id={id}",
                    args = listOf(
                        navArgument("id", DispatchFunction(5)),
                    ),
                    content = composableLambdaInstance(-2102104197, true, ScreenRoute(navController, 2)),
                )
                // Like id above, info is part of the path, so it cannot be left off when
                // navigating here.
                p1.addDestination(
                    route = "heart_age_screen/info={info}",
                    args = listOf(
                        navArgument("info", DispatchFunction(6)),
                    ),
                    content = composableLambdaInstance(870336359, true, ScreenRoute(navController, 3)),
                )
                // In insights_preview_screen/id=7?dailyStories=x, id comes from the path and
                // dailyStories from the query string. Dropping the ?dailyStories part still
                // matches only if its builder allows that.
                p1.addDestination(
                    route = "insights_preview_screen/id={id}?dailyStories={dailyStories}",
                    args = listOf(
                        navArgument("id", DispatchFunction(7)),
                        navArgument("dailyStories", DispatchFunction(8)),
                    ),
                    content = composableLambdaInstance(1669910888, true, ScreenRoute(navController, 4)),
                )
                p1.addDestination(
                    route = "default_paywall_screen",
                    content = composableLambdaInstance(-1825481879, true, ScreenRoute(navController, 5)),
                )
                // The error destination is built directly through its navigator and destination builder.
                val errorArguments: List<NamedNavArgument> = listOf(
                    navArgument("error", DispatchFunction(9)),
                )
                // This is the only destination in the graph whose content is built from
                // ScreenContent.
                val errorContent = composableLambdaInstance(-764933537, true, ScreenContent(navController, 0))
                val options = i4.r_2(7, false, false)
                // The navigator is looked up by class in the builder's provider. The lookup throws
                // if no navigator of that class was added to the provider before this graph is
                // built.
                val navigator = p1.provider.getNavigator(g9.q_2::class.java)
                val errorDestination = g9.r_2(navigator, "internet_connection_error_dialog?error={error}", options, errorContent)
                // Each NamedNavArgument destructures into its name and its NavArgument. Each pair
                // is attached to errorDestination before p1.destination receives it.
                for ((argumentName, argument) in errorArguments) {
                    errorDestination.argument(argumentName, argument)
                }
                p1.destination(errorDestination)
                // The url value sits inside a path segment. A url containing / or ? only matches
                // this pattern once it is URI-encoded.
                p1.addDestination(
                    route = "webview_screen/url={url}",
                    args = listOf(
                        navArgument("url", DispatchFunction(10)),
                    ),
                    content = composableLambdaInstance(-1025907350, true, ScreenRoute(navController, 7)),
                )
                p1.addDestination(
                    route = "debug_screen",
                    content = composableLambdaInstance(-226332821, true, ScreenRoute(navController, 8)),
                )
                p1.addDestination(
                    route = "workouts_screen",
                    content = composableLambdaInstance(573241708, true, ScreenRoute(navController, 9)),
                )
                // workoutId is required here, and the same name is declared separately for the
                // player and finish routes, each with its own DispatchFunction.
                p1.addDestination(
                    route = "workout_screen/workoutId={workoutId}",
                    args = listOf(
                        navArgument("workoutId", DispatchFunction(11)),
                    ),
                    content = composableLambdaInstance(1372816237, true, ScreenRoute(navController, 10)),
                )
                // workoutId is required in the path, while exerciseId is a query argument that a
                // route may omit when its builder permits.
                p1.addDestination(
                    route = "workout_player_screen/workoutId={workoutId}?exerciseId={exerciseId}",
                    args = listOf(
                        navArgument("workoutId", DispatchFunction(13)),
                        navArgument("exerciseId", DispatchFunction(14)),
                    ),
                    content = composableLambdaInstance(-2122576530, true, ScreenRoute(navController, 11)),
                )
                p1.addDestination(
                    route = "workout_finish_screen/workoutId={workoutId}",
                    args = listOf(
                        navArgument("workoutId", DispatchFunction(15)),
                    ),
                    content = composableLambdaInstance(-1323002001, true, ScreenRoute(navController, 12)),
                )
                p1.addDestination(
                    route = "workout_target_zone_screen",
                    content = composableLambdaInstance(-523427472, true, ScreenRoute(navController, 13)),
                )
                p1.addDestination(
                    route = "main_signup_screen",
                    content = composableLambdaInstance(-112657018, true, ScreenRoute(navController, 14)),
                )
                p1.addDestination(
                    route = "signup_screen",
                    content = composableLambdaInstance(686917511, true, ScreenRoute(navController, 15)),
                )
                p1.addDestination(
                    route = "signin_screen",
                    content = composableLambdaInstance(1486492040, true, ScreenRoute(navController, 16)),
                )
                // Both this route and reauthenticate_screen take an optional action_key query
                // argument, each declared with a separate DispatchFunction.
                p1.addDestination(
                    route = "reset_password_screen?action_key={action_key}",
                    args = listOf(
                        navArgument("action_key", DispatchFunction(16)),
                    ),
                    content = composableLambdaInstance(-2008900727, true, ScreenRoute(navController, 17)),
                )
                p1.addDestination(
                    route = "account_settings_screen",
                    content = composableLambdaInstance(-1209326198, true, ScreenRoute(navController, 18)),
                )
                // The ScreenRoute integers jump from 18 to 20 here because 19 is already used by
                // start_measuring_screen.
                p1.addDestination(
                    route = "change_password_screen",
                    content = composableLambdaInstance(-409751669, true, ScreenRoute(navController, 20)),
                )
                p1.addDestination(
                    route = "reauthenticate_screen?action_key={action_key}",
                    args = listOf(
                        navArgument("action_key", DispatchFunction(17)),
                    ),
                    content = composableLambdaInstance(389822860, true, ScreenRoute(navController, 21)),
                )
                p1.addDestination(
                    route = "today_screen",
                    content = composableLambdaInstance(1189397389, true, ScreenRoute(navController, 22)),
                )
                p1.addDestination(
                    route = "hydration_screen",
                    content = composableLambdaInstance(1988971918, true, ScreenRoute(navController, 23)),
                )
                p1.addDestination(
                    route = "hydration_history_screen",
                    content = composableLambdaInstance(-1506420849, true, ScreenRoute(navController, 24)),
                )
                p1.addDestination(
                    route = "manage_subscription_screen",
                    content = composableLambdaInstance(-1095650395, true, ScreenRoute(navController, 25)),
                )
                p1.addDestination(
                    route = "cancel_subscription_screen",
                    content = composableLambdaInstance(-296075866, true, ScreenRoute(navController, 26)),
                )
                p1.addDestination(
                    route = "refund_subscription_screen",
                    content = composableLambdaInstance(503498663, true, ScreenRoute(navController, 27)),
                )
                p1.addDestination(
                    route = "desktop_subscription_screen",
                    content = composableLambdaInstance(1303073192, true, ScreenRoute(navController, 28)),
                )
                p1.addDestination(
                    route = "preferences_screen",
                    content = composableLambdaInstance(2102647721, true, ScreenRoute(navController, 29)),
                )
                // These last three destinations use ScreenContent2 with 0 to 2. With
                // measuring_result, measure, profile and insights, they cover ScreenContent2 0
                // through 6.
                p1.addDestination(
                    route = "weight_screen",
                    content = composableLambdaInstance(-1392745046, true, ScreenContent2(navController, 0)),
                )
                p1.addDestination(
                    route = "weight_history_screen",
                    content = composableLambdaInstance(-593170517, true, ScreenContent2(navController, 1)),
                )
                p1.addDestination(
                    route = "achievements_screen",
                    content = composableLambdaInstance(206404012, true, ScreenContent2(navController, 2)),
                )
                // Unit is returned because this kind only mutates the builder and has no value to
                // produce.
                return Unit
            }
            
            6 -> {
                val p1: WorkoutsState = p1a as WorkoutsState
                // The event target must also be a WorkoutsTitleEvent. Any other WorkoutsEvent
                // fails at the inner cast. Only isConnected changes.
                val p2: WorkoutsEvent = target as WorkoutsEvent
                return p1.copy(
                    isConnected = (p2 as WorkoutsTitleEvent).isConnected,
                )
            }
            
            7 -> {
                val p1: WorkoutReactionState = p1a as WorkoutReactionState
                val p2: WorkoutOption = target as WorkoutOption
                // Only the reaction field changes, and the target option replaces whatever
                // reaction was held before.
                return p1.copy(
                    reaction = p2,
                )
            }
            
            8 -> {
                val p1: ActionDayModel.Action = p1a as ActionDayModel.Action
                // Returns a Boolean that compares actions by type alone. Two actions with the same
                // type but other fields different still give true, which lets this kind serve as a
                // predicate that finds the entry of the target's type.
                return p1.type == (target as ActionDayModel.Action).type
            }
            
            9 -> {
                val p1: OnboardingEvent = p1a as OnboardingEvent
                return (target as OnboardingViewModel).sendEvent(p1)
            }
            
            10 -> {
                // Kinds 10 and 11 each update one field of the onboarding State: height from a
                // Height target here, and weight from a Weight target below.
                val p1: State = p1a as State
                val p2: Height = target as Height
                return p1.copy(
                    height = p2,
                )
            }
            
            11 -> {
                val p1: State = p1a as State
                val p2: Weight = target as Weight
                return p1.copy(
                    weight = p2,
                )
            }
            
            12 -> {
                val p1: Int = p1a as Int
                // Writing intValue on the Compose int state notifies anything reading it in
                // composition. Invoking with 45 sets it to 45. Unit is returned so the branch
                // still fits the (Any) -> Any signature.
                val remainingTime: ParcelableSnapshotMutableIntState = target as ParcelableSnapshotMutableIntState
                remainingTime.intValue = p1
                return Unit
            }
            
            13 -> {
                val p1: Zone = p1a as Zone
                // The zone is wrapped in OnZoneClick, so the view model receives a click event
                // rather than the bare zone.
                return (target as ZonesViewModel).sendEvent(
                    OnZoneClick(
                        zone = p1,
                    ),
                )
            }
            
            14 -> {
                val p1: BaseRequest = p1a as BaseRequest
                return (target as LoginViewModel).sendEvent(p1)
            }
            
            15 -> {
                val p1: QueryBase = p1a as QueryBase
                return (target as PaywallViewModel).sendEvent(p1)
            }
            
            16 -> {
                val p1: WorkoutScreenState = p1a as WorkoutScreenState
                // This mirrors kind 6 for the workout2 screen state. The target must be an
                // OnConnectivityChange, and only isConnected is replaced.
                val p2: ConnectivityEvent = target as ConnectivityEvent
                return p1.copy(
                    isConnected = (p2 as OnConnectivityChange).isConnected,
                )
            }
            
            17 -> {
                val p1: WorkoutScreenState = p1a as WorkoutScreenState
                // A null target is allowed and clears the workout in the returned copy.
                val p2: WorkoutUiModel? = target as WorkoutUiModel?
                return p1.copy(
                    workout = p2,
                )
            }
            
            18 -> {
                val p1: ConnectionState = p1a as ConnectionState
                // ProducerScope extends SendChannel, so the second cast holds whenever the first
                // does. trySend does not suspend. When the channel cannot take the element right
                // now or is closed, trySend returns a failed ChannelResult instead of throwing.
                // That result is returned here, so a dropped ConnectionState shows only to a
                // caller that inspects it.
                return ((target as ConnectivityHost<ConnectionState>) as ConnectivityListener<ConnectionState>).trySend(
                    element =
                    p1,
                )
            }
            
            19 -> {
                val p1: String = p1a as String
                // The string is wrapped in ResetEmailEvent as is, so an empty or malformed address
                // reaches the view model unchanged.
                return (target as ForgotPasswordViewModel).sendEvent(
                    ResetEmailEvent(
                        email =
                        p1,
                    ),
                )
            }
            
            20 -> {
                val p1: OnboardingEventRoot = p1a as OnboardingEventRoot
                return (target as ProfileViewModel).sendEvent(p1)
            }
            
            21 -> {
                val p1: EditProfileState = p1a as EditProfileState
                // Kinds 21, 22 and 23 write the picked value into both the shown field and its new
                // counterpart, and set hasChanges to true. hasChanges becomes true even when the
                // picked value equals the old one.
                val p2: Gender = (target as GenderSelected).gender
                return p1.copy(
                    gender = p2,
                    newGender = p2,
                    hasChanges = true,
                )
            }
            
            22 -> {
                val p1: EditProfileState = p1a as EditProfileState
                // Example: an AgeSelected carrying 34 yields age 34, newAge 34 and hasChanges
                // true, whatever age the state held before.
                val p2: Int = (target as AgeSelected).age
                return p1.copy(
                    age = p2,
                    newAge = p2,
                    hasChanges = true,
                )
            }
            
            23 -> {
                val p1: EditProfileState = p1a as EditProfileState
                val p2: Height = (target as HeightSelected).height
                return p1.copy(
                    height = p2,
                    newHeight = p2,
                    hasChanges = true,
                )
            }
            
            24 -> {
                val p1: EditProfileState = p1a as EditProfileState
                // A user without an age falls back to 0, so age is never null in the returned
                // state.
                val p3: Int = p1.user.age ?: 0
                val user: User = p1.user
                val p4 = user.weight
                val p5 = user.height
                // The shown gender, height, weight and age revert to the stored user, editType
                // becomes the target (null when the target is null), and hasChanges is cleared.
                // Fields not named here, such as newGender, newAge and newHeight, carry over
                // unchanged.
                return p1.copy(
                    gender = user.gender,
                    height = p5,
                    weight = p4,
                    age = p3,
                    editType = target as ProfileField?,
                    hasChanges = false,
                )
            }
            
            25 -> {
                val p1: LoginState = p1a as LoginState
                // The current uid is read from the repository each time the state update runs, not
                // when the adapter is built.
                return p1.copy(
                    oldUserId = (target as AccountViewModel).userRepository.currentUid(),
                )
            }
            
            26 -> {
                val p1: NavOptionsBuilder = p1a as NavOptionsBuilder
                // The graph is read at invoke time, and NavController.graph throws if no graph has
                // been set yet. This options block is only usable after the nav host has installed
                // one.
                val startDest: Int = (target as NavController).graph.startDestinationId
                val popUpToOptions: InclusivePopUpTo = InclusivePopUpTo()
                // Popping up to the graph's start destination removes the screens stacked above
                // it. launchSingleTop keeps a second copy of the target destination from being
                // pushed when it is already on top.
                p1.popUpTo(startDest, popUpToOptions)
                p1.launchSingleTop = true
                return Unit
            }

            27 -> {
                val p1: AuthState = p1a as AuthState
                // This is the same stamping as kind 25, applied to the login2 AuthState through
                // its own view model's repository.
                return p1.copy(
                    oldUserId = (target as SignInViewModel).userRepository.currentUid(),
                )
            }
            
            28 -> {
                val p1: MeasureUiState = p1a as MeasureUiState
                val p2: MeasureUiEvent = target as MeasureUiEvent
                // The target must be a MeasureLoadingEvent. Any other MeasureUiEvent fails at the
                // inner cast. Only loading is replaced.
                return p1.copy(
                    loading = (p2 as MeasureLoadingEvent).loading,
                )
            }

            else -> {
                // This branch handles every kind not listed above. A null target clears the last measure.
                val p1: MeasureUiState = p1a as MeasureUiState
                // This branch receives kind 29 and every value outside 0 to 28, including
                // negatives. An unexpected kind is therefore handled as a last-measure update, and
                // it fails at the first cast unless the argument is a MeasureUiState.
                val p2: MeasureData2? = target as MeasureData2?
                return p1.copy(
                    lastMeasureData = p2,
                )
            }
        }
    }
}
