/*
 * Drives the hydration screen: on creation it loads the user's daily hydration, computes and saves
 * a default when none is stored, and picks the preset list that matches the unit type. UI events
 * either change the screen state directly or start an IO coroutine. That coroutine re-reads the
 * user from the repository, updates progress, goal or units, saves the result through both
 * repositories and then posts the new state on the Main dispatcher. Navigation is sent as one-off
 * effects rather than kept in the state.
 */
package app.hydration

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics.ProductEvent
import app.analytics.UserPropertiesTracker
import app.data.HydrationRepository
import app.data.UserRepository
import app.heartrate2.Logger2
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.ui4.calculateDailyHydration
import app.ui4.convertVolumeUnits
import app.ui4.roundToOneDecimal
import app.ui6.EmptyText
import app.ui2.ContentCallback
import app.util.toHydrationUiModel
import kotlinx.coroutines.tasks.await
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.hydration.HydrationHistoryLiquidModel
import com.quarefen.heartratemonitor.data.model.hydration.LiquidType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Analytics events go through the tracker, while user-level hydration and per-day history are
 * saved through the two repositories.
 */
internal class HydrationViewModel(
    private val analytic: UserPropertiesTracker,
    private val hydrationRepository: HydrationRepository,
    private val userRepository: UserRepository
) : BaseViewModel<UiEvent, HydrationState, Listener>() {

    init {
        // Repository reads run on IO, and the later setState switches to Main before touching the
        // state.
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getUser()

            var hydration = user?.hydration
            if (hydration == null) {
                // A default computed from the user's profile is saved at once, so later reads of
                // user.hydration find it instead of recomputing.
                hydration = calculateDailyHydration(user!!)
                userRepository.saveHydration(hydration)
            }

            // Only the ML type gets millilitre presets; any other type value falls through to the
            // fluid-ounce list.
            val hydrationAmounts = if (hydration!!.type == HydrationUnitsType.ML.type) {
                HydrationAmountUi.ML_AMOUNTS
            } else {
                HydrationAmountUi.FL_OZ_AMOUNTS
            }

            withContext(Dispatchers.Main) {
                setState {
                    copy(
                        loading = false,
                        user = user,
                        hydration = hydration.toHydrationUiModel(),
                        hydrationAmountList = hydrationAmounts
                    )
                }
            }
        }
    }

    /**
     * This placeholder state is shown until the init coroutine replaces it, and selectedAmount is
     * the first ML preset so that it matches the ML list.
     */
    override fun createInitialState(): HydrationState {
        return HydrationState(
            loading = false,
            isPremium = false,
            showSuccessNotification = false,
            changeGoal = false,
            addLiquid = false,
            user = User(),
            hydration = HydrationUiModel(
                HydrationUnitsType.ML.type,
                false,
                0.0,
                EmptyText,
                2000.0,
                EmptyText
            ),
            hydrationAmountList = HydrationAmountUi.ML_AMOUNTS,
            selectedAmount = HydrationAmountUi.ML_AMOUNTS[0]
        )
    }

    override fun handleEvent(event: UiEvent) {
        // This is an unchecked cast, so any UiEvent that is not a HydrationEvent throws
        // ClassCastException here.
        event as HydrationEvent
        when (event) {
            is SelectAmount -> {
                // A custom preset opens the add-liquid dialog and leaves the current selection
                // unchanged.
                if (event.amount.isCustom) {
                    setState { copy(addLiquid = true) }
                } else {
                    setState { copy(selectedAmount = event.amount) }
                }
            }

            HydrationEvent.AddPreset -> {
                setState { copy(loading = true) }

                // The selection is captured on the calling thread before the launch, so a later
                // selection change cannot alter the amount being added.
                val amount = state.value.selectedAmount
                viewModelScope.launch(Dispatchers.IO) {
                    val user = userRepository.getUser()
                    var hydration = user?.hydration
                    if (hydration == null) {
                        hydration = calculateDailyHydration(user!!)
                    }

                    // Progress and the preset amount are in the same units, for example 1250.0 +
                    // 250.0 = 1500.0, or 8.4 + 8.0 = 16.4 after rounding to one decimal.
                    val newAmount = roundToOneDecimal(hydration.progress + amount.amount)
                    hydration = hydration.copy(progress = newAmount)
                    addHydrationEntry(hydration, amount.amount)

                    withContext(Dispatchers.Main) {
                        setState(ContentCallback(6, user, hydration) as HydrationState.() -> HydrationState)
                    }
                }
            }

            is HydrationEvent.AddLiquid -> {
                Logger2.l()
                analytic.trackEvent(AnalyticsEvents.HYDRATION_CUSTOM_LIQUID_ADDED)
                setState { copy(loading = true) }

                // The current list is kept unless the unit type changes below, and the final state
                // reuses it either way.
                var hydrationAmountList = state.value.hydrationAmountList
                viewModelScope.launch(Dispatchers.IO) {
                    val user = userRepository.getUser()
                    var hydration = user?.hydration
                    if (hydration == null) {
                        hydration = calculateDailyHydration(user!!)
                    }
                    // When the units change, existing progress is converted into the new units, so
                    // the goal and progress saved later agree with each other.
                    if (hydration.type != event.unitsType) {
                        val newProgress = convertVolumeUnits(hydration.progress, hydration.type, event.unitsType)
                        hydration = hydration.copy(progress = newProgress, type = event.unitsType)

                        hydrationAmountList = if (hydration.type == HydrationUnitsType.ML.type) {
                            HydrationAmountUi.ML_AMOUNTS
                        } else {
                            HydrationAmountUi.FL_OZ_AMOUNTS
                        }

                        // This child coroutine is not joined, so the user and day values below are
                        // saved without waiting for these history rewrites.
                        viewModelScope.launch(Dispatchers.IO) {
                            val todayLiquids = hydrationRepository.loadDayLiquids(System.currentTimeMillis())

                            todayLiquids.forEach {
                                // Start of the current day, in seconds
                                val calendar = Calendar.getInstance()
                                // These fields are reset to local midnight, and the value is then
                                // divided by 1000 to give the day key in seconds.
                                calendar.set(Calendar.HOUR_OF_DAY, 0)
                                calendar.set(Calendar.MINUTE, 0)
                                calendar.set(Calendar.SECOND, 0)
                                calendar.set(Calendar.MILLISECOND, 0)
                                val dayStart = calendar.timeInMillis / 1000

                                // Each beverage is stored under the day's history node, keyed by
                                // its own timestamp, so setValue overwrites that entry with the
                                // converted amount and unit, and await suspends until the write
                                // task finishes.
                                hydrationRepository.getHistoryReference(hydrationRepository.getUserId(), dayStart)
                                    .child("beverages")
                                    .child(it.timestamp.toString())
                                    .setValue(it.copy(amount = convertVolumeUnits(it.amount, it.unitsType, event.unitsType), unitsType = event.unitsType))
                                    .await()
                            }
                        }
                    }
                    // The event's amount becomes the new goal, while progress has already been
                    // converted if the units changed.
                    hydration = hydration.copy(goal = event.amount, type = event.unitsType)

                    Logger2.l()
                    userRepository.saveHydration(hydration)
                    // The day record receives the same goal, progress and unit that were just
                    // saved on the user.
                    hydrationRepository.updateDayValues(event.amount, hydration.progress, event.unitsType)

                    withContext(Dispatchers.Main) {
                        setState {
                            copy(
                                loading = false,
                                user = user,
                                hydration = hydration.toHydrationUiModel(),
                                hydrationAmountList = hydrationAmountList,
                                selectedAmount = hydrationAmountList[0]
                            )
                        }
                    }
                }
            }

            is HydrationEvent.Dismiss -> {
                setState { copy(addLiquid = false) }
            }

            HydrationEvent.DismissSuccess -> {
                setState { copy(showSuccessNotification = false) }
            }

            HydrationEvent.OpenChangeGoal -> {
                setState { copy(changeGoal = true) }
            }

            is HydrationEvent.AddWater -> {
                setState { copy(loading = true) }
                // The first preset of the current list is read before the launch and restored as
                // selectedAmount once the update lands.
                val waterAdditionAmount = state.value.hydrationAmountList[0]

                viewModelScope.launch(Dispatchers.IO) {
                    val user = userRepository.getUser()
                    var hydration = user?.hydration
                    if (hydration == null) {
                        hydration = calculateDailyHydration(user!!)
                    }
                    // The event amount is added to progress as-is, with no unit conversion.
                    val newAmount = roundToOneDecimal(hydration.progress + event.amount)
                    hydration = hydration.copy(progress = newAmount)

                    addHydrationEntry(hydration, event.amount)

                    withContext(Dispatchers.Main) {
                        setState { (ContentCallback(6, user, hydration)(this) as HydrationState).copy(selectedAmount = waterAdditionAmount) }
                    }
                }
            }
            HydrationEvent.OpenHistory -> {
                // These are emitted as effects so that navigation happens once and is not replayed
                // from the state.
                emitEffect { HydrationEffect.NavigateToHistory }
            }
            HydrationEvent.OpenSettings -> {
                emitEffect { HydrationEffect.NavigateToSettings }
            }
            else -> {}
        }
    }

    /**
     * The caller passes hydration with the new amount already added to progress, and
     * waterAdditionAmount is just the increment that is logged and recorded.
     */
    private suspend fun addHydrationEntry(hydration: Hydration, waterAdditionAmount: Double) {
        // first throws NoSuchElementException if no enum entry has this type value.
        val hydrationType = HydrationUnitsType.entries.first { it.type == hydration.type }
        // An enum interpolates as its name, so 250.0 millilitres gives the parameter "250.0 ML".
        val amountParam = "$waterAdditionAmount $hydrationType"
        analytic.trackEvent(ProductEvent("hydration_liquid_added", mapOf("amount" to amountParam)))

        // Every entry made here is recorded as water, timestamped in milliseconds, in the
        // hydration's current units.
        val liquidModel = HydrationHistoryLiquidModel(
            timestamp = System.currentTimeMillis(),
            amount = waterAdditionAmount,
            liquidType = LiquidType.Water.type,
            unitsType = hydration.type
        )
        // The user's running total is saved before the history entry, and both receive the same
        // hydration.
        userRepository.saveHydration(hydration)
        hydrationRepository.saveHydrationEntry(liquidModel, hydration)
    }
}
