/*
 * Packs up to three captured objects and a kind selector into one single-argument function, and
 * each call's behavior depends on kind. Most kinds treat the argument as a screen state and return
 * a copy filled from the captured values (home, hydration, paywall, profile, account settings,
 * password change, insights). Kinds 7, 9 and 10 instead act on captured Compose state or callbacks
 * and return Unit. The captured values are cast again on every call, so each kind needs the
 * constructor to have received objects of the types its branch reads, in the positions it reads
 * them from.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dailycontent

import achievements.AchievementItemModel
import android.graphics.Color
import androidx.compose.runtime.MutableFloatState as ParcelableSnapshotMutableFloatState
import app.accountsettings.State as AccountSettingsState
import app.accountsettings.AccountSettingsViewModel
import androidx.compose.material3.SheetState as ModalSheetState
import app.logging.AppLogging as DebugLogger
import app.di.DrawableIds
import app.events.ActionEvent
import app.events.CloseEvent
import app.events.DismissEvent
import app.events.OpenEvent
import app.events.SubmitEvent
import app.ui7.FontSizeRange
import app.hydration.HydrationAmountUi
import app.hydration.HydrationState
import app.insight.InsightStoriesViewModel
import app.insight.InsightsState
import androidx.compose.ui.text.TextLayoutResult as DrawScopeParams
import app.paywall.PaywallViewModel
import app.paywall.State
import app.profile.EditProfileState
import app.profile.ProfileViewModel
import androidx.compose.runtime.MutableState as MutableValue
import app.subscription.ClosingCross
import app.subscription.SubscriptionUIModel as SubscriptionUiModel
import app.ui6.UiTextFactory
import app.ui4.calculateDailyHydration
import app.util.toHydrationUiModel
import app.state.ChangePasswordViewModel
import app.state.State as UiState
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * The slots first, second and third have no fixed meaning, and each kind branch decides what they
 * hold. A call that passes a List in the third position resolves to the more specific secondary
 * constructor, so that list is stored in first, not third.
 */
class StateLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    // Same fields, with the list argument taking the last object position.
    constructor(
        second: Any?,
        third: Any?,
        first: List<*>?,
        kind: Int,
    ) : this(first as Any?, second, third, kind)

    /**
     * Generic element types are erased at runtime, so a wrongly typed captured list or map fails
     * only when an element is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Replaces the home state's current actions, keyed action map and calendar model with the
        // captured ones; every other field keeps its value.
        0 -> {
            val state = p1 as HomeUiState
            state.copy(
                currentActions = first as List<DailyAction>,
                allActions = second as Map<Long, List<DailyAction>>,
                calendarUiModel = third as CalendarUiModel,
            )
        }

        // The amount list is read through the ObjectRef's element at call time, so a value
        // assigned to the ref after construction is the one used. An empty list makes
        // hydrationAmounts[0] throw IndexOutOfBoundsException.
        1 -> {
            val state = p1 as HydrationState
            val hydrationAmounts = (first as Ref.ObjectRef<List<HydrationAmountUi>>).element
            val selectedAmount = hydrationAmounts[0]
            val user = second as User
            val hydration = third as Hydration
            // The user copy and the UI model are built from the same hydration, so
            // state.user.hydration and state.hydration stay in step.
            state.copy(
                loading = false,
                user = user.copy(hydration = hydration),
                hydration = hydration.toHydrationUiModel(),
                hydrationAmountList = hydrationAmounts,
                selectedAmount = selectedAmount,
            )
        }

        // Here the ObjectRef wraps the hydration rather than the amount list, and unlike kind 1,
        // loading is left unchanged.
        2 -> {
            val state = p1 as HydrationState
            val user = second as User
            val hydrationRef = third as Ref.ObjectRef<Hydration>
            val updatedUser = user.copy(hydration = hydrationRef.element)
            val hydrationAmounts = first as List<HydrationAmountUi>
            val selectedAmount = hydrationAmounts[0]
            state.copy(
                user = updatedUser,
                hydration = hydrationRef.element.toHydrationUiModel(),
                hydrationAmountList = hydrationAmounts,
                selectedAmount = selectedAmount,
            )
        }

        // Sets isPremium to true without checking billing, and takes the selected amount from
        // third instead of the list head; hydrationAmountList is left untouched.
        3 -> {
            val state = p1 as HydrationState
            val user = first as User
            val hydration = second as Hydration
            state.copy(
                loading = false,
                isPremium = true,
                user = user.copy(hydration = hydration),
                hydration = hydration.toHydrationUiModel(),
                selectedAmount = third as HydrationAmountUi,
            )
        }

        // Builds a fresh paywall State from the remote paywall config instead of copying the
        // incoming one; only btnText and reviews are carried over from the argument.
        4 -> {
            val state = p1 as State
            val paywallPlacement = first as PaywallPlacement
            val viewModel = second as PaywallViewModel
            val paywall = third as MonetizeConfig.PaywallReviewsItem
            // Splash placements get a cover fraction of 1.0, and every other placement gets 0.5.
            val coverFraction = if (paywallPlacement.isSplash) 1.0f else 0.5f
            val delay = paywall.closingCross.delay
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // which aborts this whole update.
            val color = Color.parseColor(paywall.closingCross.color)
            val opacity = paywall.closingCross.opacity
            val closingCross = ClosingCross(color, opacity, delay)
            val title = UiTextFactory.dynamicOrDefault(paywall.title)
            val background = DrawableIds.bg_paywall
            val image = paywall.cover.isImage()
            val video = paywall.cover.isVideo()
            val gif = paywall.cover.isGif()
            val url = paywall.cover.url
            // The flags are passed to CoverUiModel in the order video, gif, image, not the order
            // they were computed in, followed by the bundled paywall background.
            val cover = CoverUiModel(url, video, gif, image, background)
            val subscriptions = ArrayList<SubscriptionUiModel>()
            // Disabled products are dropped. An enabled product always yields a model, with empty
            // strings in any price field its billing details cannot supply.
            for (product in paywall.products) {
                val subscription = if (!product.enable) {
                    null
                } else {
                    val productId = product.productId
                    val purchaseManager = viewModel.billingRepository
                    DebugLogger.log(arrayOf<Any?>())
                    Objects.toString(purchaseManager.getProductDetails(productId))
                    DebugLogger.log()

                    // Highest-priced phase of the first offer, or the one-time price for in-app products.
                    val details = purchaseManager.getProductDetails(productId)
                    // For example, subscription phases priced 0 and 4990000 micros select the
                    // 4990000 phase, so a free trial is never shown as the price. Null details, or
                    // a missing offer or phase list, give an empty string.
                    val price = when {
                        details == null -> ""
                        details.productType == "inapp" ->
                            details.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                        else -> details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases
                            ?.pricingPhaseList?.maxByOrNull { it.priceAmountMicros }?.formattedPrice ?: ""
                    }

                    val periodDetails = purchaseManager.getProductDetails(product.productId)
                    // Billing periods are ISO 8601 durations, and removing every P turns P1M into
                    // 1M and P1Y into 1Y. The period comes from the same highest-priced phase used
                    // for price.
                    val period = periodDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases
                        ?.pricingPhaseList?.maxByOrNull { it.priceAmountMicros }
                        ?.billingPeriod?.replace("P", "") ?: ""

                    // Offers with a single pricing phase leave the following fields empty.
                    val trialDetails = purchaseManager.getProductDetails(product.productId)
                    // The trial is the first phase with a zero price, and if no phase is free the
                    // result is empty. For example, phases [P3D at 0, P1M at 9990000] give 3D.
                    val trialPeriod = if (trialDetails == null) {
                        ""
                    } else {
                        val offers = trialDetails.subscriptionOfferDetails
                        if (offers?.firstOrNull()?.pricingPhases?.pricingPhaseList?.size == 1) {
                            ""
                        } else {
                            offers?.firstOrNull()?.pricingPhases?.pricingPhaseList
                                ?.firstOrNull { it.priceAmountMicros == 0L }
                                ?.billingPeriod?.replace("P", "") ?: ""
                        }
                    }

                    val lowestPeriodDetails = purchaseManager.getProductDetails(product.productId)
                    // Uses the cheapest phase, which for an offer that starts with a free trial is
                    // that same trial phase, so this can equal trialPeriod. minByOrNull resolves
                    // ties to the earliest phase.
                    val lowestPricePeriod = if (lowestPeriodDetails == null) {
                        ""
                    } else {
                        val offers = lowestPeriodDetails.subscriptionOfferDetails
                        if (offers?.firstOrNull()?.pricingPhases?.pricingPhaseList?.size == 1) {
                            ""
                        } else {
                            offers?.firstOrNull()?.pricingPhases?.pricingPhaseList
                                ?.minByOrNull { it.priceAmountMicros }
                                ?.billingPeriod?.replace("P", "") ?: ""
                        }
                    }

                    val lowestPriceDetails = purchaseManager.getProductDetails(product.productId)
                    // Formatted price of the same cheapest phase used for lowestPricePeriod, so
                    // with a free trial it is the trial's formatted zero price.
                    val lowestPrice = if (lowestPriceDetails == null) {
                        ""
                    } else {
                        val offers = lowestPriceDetails.subscriptionOfferDetails
                        if (offers?.firstOrNull()?.pricingPhases?.pricingPhaseList?.size == 1) {
                            ""
                        } else {
                            offers?.firstOrNull()?.pricingPhases?.pricingPhaseList
                                ?.minByOrNull { it.priceAmountMicros }?.formattedPrice ?: ""
                        }
                    }

                    // The arguments are positional. The price strings go in the order price,
                    // period, lowestPrice, trialPeriod, lowestPricePeriod, which differs from the
                    // order they were computed in.
                    val model = SubscriptionUiModel(
                        product.position,
                        product.productId,
                        price,
                        period,
                        lowestPrice,
                        trialPeriod,
                        lowestPricePeriod,
                        product.isPreSelected,
                        UiTextFactory.dynamicOrDefault(product.popularBadge),
                    )
                    model.toString()
                    DebugLogger.log(arrayOf<Any?>())
                    model
                }
                if (subscription != null) {
                    subscriptions.add(subscription)
                }
            }
            // sortedWith is stable, so subscriptions that the comparator ranks as equal keep their
            // paywall config order.
            val sortedSubscriptions = subscriptions.sortedWith(ItemComparator(11) as Comparator<SubscriptionUiModel>)
            State(
                false,
                paywall.closingCross,
                state.btnText,
                title,
                cover,
                sortedSubscriptions,
                coverFraction,
                state.reviews,
            )
        }

        // Missing profile fields get fixed defaults: male gender, zero height in centimeters, zero
        // weight in kilograms, and age 0. A missing hydration is instead computed from the user.
        // isPremium is read from billing at call time.
        5 -> {
            val state = p1 as EditProfileState
            val isPremium = (second as ProfileViewModel).billingRepository.isPremium()
            val user = third as User
            state.copy(
                loading = false,
                isPremium = isPremium,
                gender = user.gender ?: Gender(1, "male"),
                height = user.height ?: Height(0, 0, HeightType.CM.type),
                weight = user.weight ?: Weight(0, 0, WeightType.KG.type),
                hydration = user.hydration ?: calculateDailyHydration(user),
                age = user.age ?: 0,
                user = user,
                contentGender = first as List<MonetizeConfig.Content>,
            )
        }

        // Stores the loaded user's id as oldUserId next to the user, and takes the email from
        // third, which may be null.
        6 -> {
            val state = p1 as AccountSettingsState
            val user = first as User
            val id = user.id
            state.copy(
                loading = false,
                isPremium = (second as AccountSettingsViewModel).billingRepository.isPremium(),
                user = user,
                oldUserId = id,
                email = third as String?,
            )
        }

        // Ignores its argument. It calls onClose with the captured achievement only once the sheet
        // reports it is not visible, so a call while the sheet is still shown does nothing.
        7 -> {
            val bottomSheetState = first as ModalSheetState
            val onClose = second as (AchievementItemModel) -> Unit
            if (!bottomSheetState.isVisible) {
                onClose(third as AchievementItemModel)
            }
            Unit
        }

        // Same as kind 6 but for the password-change state, and loading is left as it was.
        8 -> {
            val state = p1 as UiState
            val user = first as User
            val id = user.id
            state.copy(
                isPremium = (second as ChangePasswordViewModel).billingRepository.isPremium(),
                user = user,
                oldUserId = id,
                email = third as String?,
            )
        }

        // Shrinks text to fit: each layout that overflows lowers the font size by one step until
        // the text fits or reaches the minimum, then sets readyToDraw so later layouts stop
        // shrinking. For example, with size 20, step 2 and min 12, overflowing layouts give 18,
        // 16, 14, then 12 with readyToDraw set.
        9 -> {
            val layoutResult = p1 as DrawScopeParams
            val fontSizeRange = first as FontSizeRange
            val readyToDraw = second as MutableValue<Boolean>
            val fontSizeValue = third as ParcelableSnapshotMutableFloatState
            if (layoutResult.hasVisualOverflow && !readyToDraw.value) {
                val nextFontSize = fontSizeValue.floatValue - fontSizeRange.step.value
                val min = fontSizeRange.min
                // Clamping to the minimum keeps the size from going below min when a step
                // overshoots, for example 13 - 2 = 11 becomes 12.
                if (nextFontSize <= min.value) {
                    fontSizeValue.floatValue = min.value
                    readyToDraw.value = true
                } else {
                    fontSizeValue.floatValue = nextFontSize
                }
            } else {
                readyToDraw.value = true
            }
            Unit
        }

        // Sends the event to the callback that matches its subtype. A null callback turns the
        // event into a no-op, and DismissEvent reaches no callback.
        10 -> {
            when (val event = p1 as ActionEvent) {
                is OpenEvent ->
                    (first as ((ActionEvent) -> Unit)?)?.invoke(event)

                is CloseEvent ->
                    (second as ((ActionEvent) -> Unit)?)?.invoke(event)

                is SubmitEvent ->
                    (third as ((ActionEvent) -> Unit)?)?.invoke(event)

                is DismissEvent -> {}
            }
            Unit
        }

        else -> {
            // Any kind outside 0 to 10 lands here. The captured list must really be an ArrayList
            // for the cast below to succeed.
            val state = p1 as InsightsState
            val insights = first as List<InsightUiModel>
            val current = second as InsightUiModel?
            val selected = current ?: insights[0]
            // With no current selection, the first insight drives both the selection and the
            // background color. An empty list with no selection throws IndexOutOfBoundsException.
            val colorSource = current ?: insights[0]
            val bgColor = (third as InsightStoriesViewModel).backgroundColorOf(colorSource)
            state.copy(
                loading = false,
                insights = insights as ArrayList<InsightUiModel>,
                selected = selected,
                bgColor = bgColor,
            )
        }
    }
}
