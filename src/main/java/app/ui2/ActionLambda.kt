/*
 * Wraps a receiver and an integer selector in a no-argument function, so one class can stand for
 * many small callbacks. invoke branches on kind, casts target to the type that branch expects, and
 * then builds an action or event object from the target's data, sends a fixed event to a view
 * model's handleEvent and returns Unit, or computes a plain value. The two fields are immutable
 * and nothing else is stored, so each call is independent and can be repeated.
 */
package app.ui2

import app.heartrate2.MeasureSource as AgeResult
import app.heartrate2.Logger2 as Logger
import app.ads.AdvertiseIdFetcher
import app.dailycontent.DailyBlank
import app.dailycontent.DailyViewModel
import app.dailycontent.StartWorkoutAction
import app.data.PurchaseManager
import app.heartrate.screen.VelviTorViewModel
import app.heartrate.screen.ScreenActionNone
import app.heartrate.screen.StartMeasuring as ShowVelviTor
import app.insight.OnLinkClick as InsightLinkClick
import app.insight.InsightsEvent
import app.insight.InsightsState
import app.insight.OpenLink as OpenInsightLink
import app.main.MainStarted
import app.splash.SplashViewModel as MainViewModel
import app.measure.MeasureStart
import app.measure.MeasureViewModel
import app.mvi.BaseViewModel
import app.paywall.PaywallOpen
import app.paywall.PaywallViewModel
import ui.sourceinfo.OpenLink
import ui.sourceinfo.SourceEvent
import ui.sourceinfo.SourceInfoViewModel
import ui.sourceinfo.OnSourceClick as SourceLinkClick
import ui.sourceinfo.Dismiss as SourceOpenLinkDone
import app.support2.GoogleSupportClick
import app.support2.OpenUrl
import home.HomeBottomTab as HomeItem
import home.HomeState
import home.ResetClicked as HomeTabSelected
import home.HomeViewModel
import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

/**
 * Dispatches a single action by [kind], using [target] as its receiver.
 */
class ActionLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * Each kind casts target to one fixed type, so a target of the wrong type throws
     * ClassCastException. Any kind outside 0–24, and the library kinds in ActionLambdaLibraryCopies, expects an InsightLinkClick.
     */
    override fun invoke(): Any? {
        // The result type depends on the branch: action objects, Unit, a Boolean (13), an Int
        // (24), a String (7) or whatever createInitialState returns (10). Kinds 5, 11, 14, 19, 20,
        // 22 and 23 have no branch of their own and also reach else.
        return when (kind) {
            0 -> {
                val event = target as InsightDetailRoute
                // The second cast means target must be an InsightDetailOpened in particular, not
                // just any InsightDetailRoute.
                val rates = (event as InsightDetailOpened).measureData.rates
                OpenResult(rates)
            }
            1 -> {
                // Only value is read from the target and passed on as the age.
                val age = (target as AgeResult).value
                ShowVelviTor(age)
            }
            2 -> {
                val action = ScreenActionNone
                (target as VelviTorViewModel).handleEvent(action)
                Unit
            }
            3 -> {
                val viewModel = target as DailyViewModel
                viewModel.handleEvent(DailyBlank)
                Unit
            }
            4 -> {
                // Only the workout's id goes into the action, not the whole Workout.
                val id = (target as WorkoutsConfig.Workout).id
                StartWorkoutAction(id)
            }
            6 -> {
                (target as MainViewModel).handleEvent(MainStarted)
                Unit
            }
            7 -> {
                val locator = target as AdvertiseIdFetcher
                try {
                    // This call blocks on Play Services, so this kind must not be invoked on the
                    // main thread.
                    val info = AdvertisingIdClient.getAdvertisingIdInfo(locator.context)
                    if (!info.isLimitAdTrackingEnabled) {
                        val context = locator.context
                        val availability = GoogleApiAvailability.getInstance()
                        // The id is returned only if three checks pass: ad tracking is not
                        // limited, Play Services reports SUCCESS and the id is non-null. If any
                        // check fails, or anything is thrown, control reaches the fallback string
                        // below.
                        if (availability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS && info.id != null) {
                            return info.id!!
                        }
                    }
                } catch (e: GooglePlayServicesNotAvailableException) {
                    Logger.logError(arrayOf<Any>())
                } catch (t: Throwable) {
                    Logger.logError(arrayOf<Any>())
                }
                ""
            }
            8 -> {
                val purchaseManager = target as PurchaseManager
                purchaseManager.startConnection()
                Unit
            }
            9 -> {
                // Logging happens before the paywall view model receives PaywallOpen.
                Logger.log(arrayOf<Any>())
                (target as PaywallViewModel).handleEvent(PaywallOpen)
                Unit
            }
            // Works for any BaseViewModel whatever its type arguments, and returns the new initial
            // state rather than Unit.
            10 -> { val viewModel = target as BaseViewModel<*, *, *>; viewModel.createInitialState() }
            12 -> {
                val viewModel = target as MeasureViewModel
                viewModel.handleEvent(MeasureStart)
                Unit
            }
            // Yields true only when c() returns non-null.
            13 -> { val datePickerState = target as v1.b3_2; datePickerState.c() != null }
            // The intermediate result is cast to HomeItem, so the call on tabScreens must yield a
            // HomeItem, and its screen route is what gets passed on.
            15 -> { val state = target as HomeState; y1.d_2.K((oj.h0_2.v(state.tabScreens) as HomeItem).screen.route) }
            16 -> {
                val viewModel = target as HomeViewModel
                viewModel.handleEvent(HomeTabSelected)
                Unit
            }
            17 -> {
                val viewModel = target as SourceInfoViewModel
                viewModel.handleEvent(SourceOpenLinkDone)
                Unit
            }
            // Like kind 0, this needs the narrower SourceLinkClick subtype or the second cast
            // throws.
            18 -> { val event = target as SourceEvent; val url = (event as SourceLinkClick).url; OpenLink(url) }
            21 -> { val event = target as GoogleSupportClick; OpenUrl(event.url) }
            // A null selection or null screens gives 0. For example, a selection with 3 screens
            // gives 3.
            24 -> { val state = target as InsightsState; state.selected?.screens?.size ?: 0 }
            else -> {
                // The event must be an InsightLinkClick, and only its link is carried into the new
                // OpenInsightLink.
                val event = target as InsightsEvent
                OpenInsightLink((event as InsightLinkClick).link)
            }
        }
    }
}
