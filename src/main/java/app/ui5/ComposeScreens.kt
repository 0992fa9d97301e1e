/*
 * Builds the Compose screens for password reset, welcome sign-in, hydration tracking,
 * achievements, measurement history and a cover card, plus a set of standalone helpers. Each Route
 * composable reads its view model's state, starts the view model's effect handling once in a
 * LaunchedEffect keyed by a constant string, and routes user events back through sendEvent-style
 * callbacks. The Route then draws SyncBooleanState so a progress dialog covers the screen while
 * the state's loading flag is set. The helpers cover RecyclerView scrollbar arithmetic,
 * pointer-event waiting loops, recursive okio deletion, double-checked lazy singletons, bit-level
 * float packing and a Data Matrix encodation look-ahead. In that look-ahead, lookAheadTest drives
 * computeBreakCosts and the character predicates.
 */
@file:JvmName("ComposeScreens")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.ui5

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.ErrorData
import com.quarefen.heartratemonitor.data.model.Weight
import vi.f_2 as HiltViewModelFactory
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okio.FileSystem
import okio.Path
import app.heartrate2.Logger2 as Timber
import app.compose.ui.ThemeColors
import app.di.DrawableIds
import app.di.StringIds
import achievements.AchievementItemModel
import achievements.AchievementsViewModel
import achievements.RefreshStateCoroutine
import app.concurrent.CacheLike
import app.concurrent.ExecutorHolder
import app.concurrent.HandlerExecutor
import app.concurrent.PoolLike
import app.concurrent.SchedulerLike
import app.forgotpassword.ResetEmailEvent
import app.forgotpassword.StateEventBase as ForgotPasswordEvent
import app.forgotpassword.StateLambda as ForgotPasswordAction
import app.forgotpassword.ForgotPasswordViewModel
import app.heartrate.ui.CoverEvent
import app.history.HistoryEntry
import app.format.formatHydrationAmount as hydrationAmountText
import app.hydration.GoalEditDialog
import app.hydration.HydrationEvent as HydrationAction
import app.hydration.HydrationAmountUi
import app.hydration.HydrationState
import app.hydration.HydrationUiModel
import app.hydration.CredentialsSubmitLambda
import app.hydration.EventForwarder
import app.ui2.EventForwarder as AmountEventForwarder
import app.hydration.HydrationViewModel
import app.hydration.UnitPickerDialog
import app.login.LoginViewModel
import app.login.BaseRequest as WelcomeEvent
import app.login.CloseClicked
import app.login.HaveAccountClicked
import app.login.PrivacyClicked
import app.login.SignInClick
import app.login.TermsClicked
import app.session.SessionEvent
import app.ui.components.AlertDialogContent
import app.ui.components.BackIconButton
import app.ui.components.BackTopBar
import app.ui.components.CoverMedia
import app.ui.components.DateRangeSelector
import app.ui.components.EmailInput
import app.ui.components.EmptyState
import app.ui.components.ErrorMessage
import app.ui.components.Headline
import app.ui.components.HeartIcon
import app.ui.components.HistoryIconButton
import app.ui.components.LargeHeadline
import app.ui.components.PrimaryButton
import app.ui.components.ScreenTopBar
import app.ui.components.SectionLabel
import app.ui.components.Subtitle
import app.ui.components.SuccessMessage
import app.ui.components.TextLinkButton
import app.ui.components.TopBar
import app.ui.components.drawDotRing
import app.ui.components.highlightedText
import app.ui.components.noRippleClickable
import app.ui.components.shimmer
import app.ui.util.isToday
import app.ui2.EventSender
import app.ui2.ScreenAction as EventType
import app.navigation.ItemsSource
import app.ui2.ListStateReducer
import app.ui2.MeasurementItem
import app.ui2.MeasurementsState
import app.ui7.ConfirmDialogContent
import app.weight.WeightSheetContent

@Composable
fun PrivacyTermsText(
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
) {
    // The full sentence is formatted with the two link texts substituted into it, so the spans
    // below can be located by searching for those same strings.
    val privacyPolicy = stringResource(StringIds.privacy_policy)
    val termsOfUse = stringResource(StringIds.terms_of_use)
    val fullText = stringResource(StringIds.privacy_onboarding, privacyPolicy, termsOfUse)

    val annotatedString = buildAnnotatedString {
        append(fullText)

        // Only the first occurrence of each link text is styled and annotated. The formatted
        // sentence must contain both texts, because a missing one gives a start index of -1.
        listOf(termsOfUse, privacyPolicy).forEach { linkText ->
            val startIndex = fullText.indexOf(linkText)
            val endIndex = startIndex + linkText.length

            addStyle(
                style = SpanStyle(
                    color = ThemeColors.Primary,
                    textDecoration = TextDecoration.Underline,
                ),
                start = startIndex,
                end = endIndex
            )

            // Tag and annotation are both the localized link text itself, so the click handler can
            // match taps by comparing the tag against the same strings.
            addStringAnnotation(
                tag = linkText,
                annotation = linkText,
                start = startIndex,
                end = endIndex
            )
        }
    }

    // ClickableText reports the character offset of a tap, and the handler looks up annotations
    // covering exactly that offset. Taps outside both link ranges find nothing and do nothing.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.wrapContentSize().padding(horizontal = 24.dp),
        style = MaterialTheme.typography.bodySmall.copy(
            color = ThemeColors.Secondary,
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                when (annotation.tag) {
                    // Terms is tested first, so if both localized strings were identical a tap
                    // would always reach the terms callback.
                    termsOfUse -> onTermsOfUseClick()
                    privacyPolicy -> onPrivacyPolicyClick()
                }
            }
        }
    )
}

/**
 * Shows a progress spinner in a dialog that ignores back presses and outside taps while value is
 * true.
 */
@Composable
fun SyncBooleanState(value: Boolean) {
    var isLoading by remember { mutableStateOf(false) }
    // The remembered flag is overwritten with the caller's value on every recomposition, so the
    // dialog's visibility follows the parameter.
    isLoading = value
    if (isLoading) {
        Dialog(
            onDismissRequest = { isLoading = false },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Converts an origin plus size into edge coordinates. For example, topLeft (10, 20) with size
 * 30×40 gives left 10, top 20, right 40, bottom 60.
 */
fun rectFromOffsets(topLeft: Offset, size: Size): Rect = Rect(
    left = topLeft.x,
    top = topLeft.y,
    right = topLeft.x + size.width,
    bottom = topLeft.y + size.height
)

/**
 * Connects ForgotPasswordViewModel to ForgotPasswordContent. Actions go out through sendEvent and
 * three index-selected ForgotPasswordAction callbacks, and state comes back as error, success and
 * loading values.
 */
@Composable
fun ForgotPasswordRoute(
    navController: NavController,
    viewModel: ForgotPasswordViewModel = hiltViewModel()
) {
    // The constant key makes the effect start once when the route enters composition and stop only
    // when it leaves, not on each recomposition.
    LaunchedEffect("side-effects_key") {
        viewModel.observeEffects(navController)
    }

    // ForgotPasswordAction is built with index 0, 1 and 2 for back, login and error dismissal,
    // then cast to a plain no-argument callback.
    ForgotPasswordContent(
        onEventSent = viewModel::sendEvent,
        onBack = ForgotPasswordAction(viewModel, 0) as () -> Unit,
        onLogin = ForgotPasswordAction(viewModel, 1) as () -> Unit,
        onDismissError = ForgotPasswordAction(viewModel, 2) as () -> Unit,
        error = viewModel.state.value.error,
        isSuccess = viewModel.state.value.showSuccess,
    )

    // Drawn after the content so the loading dialog sits above the form.
    SyncBooleanState(value = viewModel.state.value.loading)
}

/**
 * Renders either the reset-success screen or the email form with a submit button, an overlaid back
 * arrow and an optional error banner.
 */
@Composable
fun ForgotPasswordContent(
    onEventSent: (ForgotPasswordEvent) -> Unit,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onDismissError: () -> Unit,
    error: ErrorData?,
    isSuccess: Boolean,
) {
    // Returning early drops the form and its remembered email state from composition, so returning
    // from success starts with an empty field.
    if (isSuccess) {
        ResetSuccessContent(onLogin = onLogin)
        return
    }

    // Both states are handed to EmailInput, which updates them. The submit button reads them to
    // decide whether it is enabled and what to send.
    val email = remember { mutableStateOf("") }
    val isEmailError = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.Background, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier.wrapContentSize().imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            HeartIcon(
                width = 200.dp,
                height = 100.dp,
                iconRes = DrawableIds.ic_heart,
                onFinished = {},
            )

            Headline(stringResource(StringIds.reset_password))
            Subtitle(stringResource(StringIds.enter_your_email_to_reset_your_password))

            Spacer(modifier = Modifier.height(16.dp))

            EmailInput(email = email, isError = isEmailError)
        }

        // Declared after the Column inside the Box, so the back arrow is drawn on top at the
        // top-start corner.
        Image(
            painter = painterResource(DrawableIds.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 20.dp)
                .clip(CircleShape)
                .noRippleClickable { onBack() },
        )

        // Aligning to the bottom with imePadding keeps the submit button above the on-screen
        // keyboard.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .imePadding()
                .padding(vertical = 24.dp)
                .background(ThemeColors.Surface, RectangleShape)
        ) {
            // Submitting is allowed only with a non-empty email and no error flag. A tap sends a
            // ResetEmailEvent carrying the current text.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(StringIds.submit),
                enabled = !isEmailError.value && email.value.isNotEmpty(),
                onClick = { onEventSent(ResetEmailEvent(email.value)) },
            )
        }

        // The error banner is the last child of the Box, so it overlays everything else while an
        // error is present.
        if (error != null) {
            ErrorMessage(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                message = error.message,
                messageResId = error.messageResId,
                onDismiss = onDismissError,
            )
        }
    }
}

/**
 * Shows a centered success image and message with a login button pinned to the bottom, which calls
 * onLogin.
 */
@Composable
fun ResetSuccessContent(onLogin: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.Background, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier.wrapContentSize().align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableIds.bg_reset_password_success),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = highlightedText(stringResource(StringIds.new_password_sent), ThemeColors.Highlight),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ThemeColors.Primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
            )
            Subtitle(stringResource(StringIds.please_check_your_email_and_spam))
            Spacer(modifier = Modifier.height(36.dp))
        }

        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            text = stringResource(StringIds.to_log_in),
            onClick = { onLogin() },
        )
    }
}

/**
 * Maps each session event to a Bundle holding its type and timestamp, preserving list order. An
 * empty list gives an empty list.
 */
fun ArrayList<SessionEvent>.toBundles(): ArrayList<Bundle> = mapTo(ArrayList()) { event ->
    Bundle().apply {
        putInt("event_type", event.type)
        putLong("event_timestamp", event.timestamp)
    }
}

// Waits for a secondary-button press where every pointer has just gone down unconsumed.
suspend fun AwaitPointerEventScope.awaitLoadedState(): PointerInputChange {
    while (true) {
        // Events that fail the test are skipped without limit. The loop ends only by returning a
        // match or by cancellation of the calling coroutine.
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.buttons.isSecondaryPressed &&
            event.changes.all { change -> !change.isConsumed && !change.previousPressed && change.pressed }
        ) {
            // Only the first change is returned, even when several pointers went down in the same
            // event.
            return event.changes[0]
        }
    }
}

/**
 * Returns a NavHostController with a navigator for nested graphs, one for composable destinations
 * and one for dialog destinations registered.
 */
fun createNetworkClient(context: Context): NavHostController {
    val navController = NavHostController(context)
    val navigatorProvider = navController.navigatorProvider
    // The graph navigator receives the provider itself so it can look up the other navigators when
    // a nested graph is entered.
    navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

// Suspends until no pointer is pressed any more.
suspend fun AwaitPointerEventScope.awaitFinalDataReady() {
    // Returns immediately when nothing is pressed in the current event, so the caller does not
    // block waiting for an event that may never come.
    if (currentEvent.changes.none { it.pressed }) {
        return
    }
    // Listening on the Final pass means the loop observes events after other handlers have had
    // their chance to consume them.
    do {
        val event = awaitPointerEvent(PointerEventPass.Final)
    } while (event.changes.any { it.pressed })
}

/**
 * Repeats block as one gesture handler, waiting after each run until every pointer is lifted, so
 * one press is handled at most once.
 */
suspend fun PointerInputScope.runInScope(block: suspend AwaitPointerEventScope.() -> Unit) {
    // The caller's context is captured before entering the pointer scope, and the loop checks it
    // so cancelling the caller stops the repetition between gestures.
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        while (context.isActive) {
            block()
            awaitFinalDataReady()
        }
    }
}

/**
 * Measures the span covered by the visible children, returning 0 when there are no children, no
 * items or a missing child.
 */
fun computeScrollOffsetFirst(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        // Without smooth scrolling the span is counted in items. For example, start at position 3
        // and end at position 7 give 5.
        return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
    }
    // With smooth scrolling the span is in pixels, capped at the helper's total space. For
    // example, a start edge at 100 and an end edge at 1300 with a total space of 1000 gives 1000.
    val extended = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
    return Math.min(orientation.totalSpace, extended)
}

/**
 * Computes how far the scrollbar thumb is from the start, in items or in pixels, returning 0 when
 * there is nothing laid out.
 */
fun computeScrollOffset(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
        return 0
    }
    val minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
    val maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
    // Counts the items ahead of the visible ones from the layout's start side. With positions 4 to
    // 8 of 20 items, this is 4 normally or 20 − 8 − 1 = 11 when reversed.
    val itemsBefore = if (reverseLayout) {
        Math.max(0, state.itemCount - maxPosition - 1)
    } else {
        Math.max(0, minPosition)
    }
    if (!smoothScrollbarEnabled) {
        return itemsBefore
    }
    // The pixel span of the visible children divided by their count gives an average item size
    // used to turn item counts into pixels.
    val extentSpan = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
    val visibleSpan = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
    val itemSize = extentSpan.toFloat() / visibleSpan
    // Adds how far the first child is scrolled past the padding. For example, 5 children spanning
    // 500 px give 100 px each, and with 4 items before, padding 0 and a start edge at −30 the
    // result is 400 + 30 = 430.
    return Math.round(itemsBefore * itemSize + (orientation.startAfterPadding - orientation.getDecoratedStart(startChild)))
}

/**
 * Computes the scrollbar's total range, returning 0 under the same empty or missing-child
 * conditions as the other two helpers.
 */
fun computeScrollExtent(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        // Without smooth scrolling the range is simply the adapter's item count.
        return state.itemCount
    }
    val extentSpan = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
    val visibleSpan = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
    // With smooth scrolling the average visible item size is scaled to all items. For example, 500
    // px over 5 children with 20 items gives 2000.
    return ((extentSpan.toFloat() / visibleSpan) * state.itemCount).toInt()
}

/**
 * Returns a Hilt-aware factory when the owner supplies a default factory, or null otherwise.
 */
@Composable
fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? {
    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        val context = LocalContext.current
        val factory = viewModelStoreOwner.defaultViewModelProviderFactory

        var currentContext = context
        // Unwraps nested ContextWrappers until a ComponentActivity is found, because the factory
        // is created from the activity together with the owner's default factory.
        while (currentContext is ContextWrapper) {
            if (currentContext is ComponentActivity) {
                return HiltViewModelFactory.createInternal(currentContext, factory)
            }
            currentContext = currentContext.baseContext
        }

        // Reached when the wrapper chain ends in a non-wrapper context. The message names that
        // final context.
        throw IllegalStateException(
            "Expected an activity context for creating a HiltViewModelFactory but instead found: $currentContext"
        )
    }
    return null
}

/**
 * Recursively empties the directory at path but leaves the directory itself in place.
 */
fun FileSystem.deleteContents(path: Path) {
    var deletionException: IOException? = null
    // A missing directory counts as already empty and returns without error.
    val children = try {
        list(path)
    } catch (_: FileNotFoundException) {
        return  // интерпретируем "папка уже не существует" как успешное удаление
    }

    // Each child directory is emptied before it is deleted, so its delete call operates on an
    // empty directory.
    for (child in children) {
        try {
            // Сначала пытаемся обработать папку-ребенка.
            if (metadata(child).isDirectory) {
                deleteContents(child)
            }
            delete(child)
        } catch (e: IOException) {
            // Failures do not stop the walk. Only the first IOException is kept, later ones are
            // dropped, and the kept one is rethrown after every child has been tried.
            if (deletionException == null) {
                deletionException = e
            }
        }
    }
    if (deletionException != null) {
        throw deletionException
    }
}

/**
 * Lazily creates the shared CacheLike, built with 0, using a null check, then a lock on the class,
 * then a second null check, so concurrent first callers create at most one instance.
 */
val defaultCacheInstance: CacheLike
    get() = if (CacheLike.instance != null) {
        CacheLike.instance
    } else {
        // The second check inside the lock stops a thread that lost the race from replacing an
        // instance another thread just stored.
        synchronized(CacheLike::class.java) {
            if (CacheLike.instance == null) {
                CacheLike.instance = CacheLike(0)
            }
        }
        CacheLike.instance
    }

// Approximates the cube root with a bit-level estimate refined by two Newton steps.
fun fastCbrt(value: Float): Float {
    val estimate = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    // One Newton step for y³ = value: y minus (y − value / y²) / 3. For value 8, an estimate of
    // exactly 2 stays 2, since 8 / 4 equals 2.
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    // The second step repeats the same correction on the refined value, tightening the estimate
    // further.
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

/**
 * Rounds each of the six mode costs in [fs] up into [iss], marks in [bs] the modes
 * sharing the lowest cost and returns that lowest cost.
 */
fun computeBreakCosts(fs: FloatArray, iss: IntArray, bs: ByteArray): Int {
    // Clears the marks first, so leftover entries from earlier use of the array cannot survive.
    Arrays.fill(bs, 0.toByte())
    var min = Int.MAX_VALUE
    for (i in 0 until 6) {
        // Costs are rounded up to whole codewords. For example, 2.25 becomes 3 and 2.0 stays 2.
        val cost = Math.ceil(fs[i].toDouble()).toInt()
        iss[i] = cost
        // A strictly lower cost wipes all earlier marks before the equality test below marks the
        // new mode. For example, costs 3, 2, 2, 4, 5, 6 end with minimum 2 and marks only at
        // indexes 1 and 2.
        if (min > cost) {
            Arrays.fill(bs, 0.toByte())
            min = cost
        }
        if (min == cost) {
            bs[i]++
        }
    }
    return min
}

/**
 * Reads the platform's emoji consistency set through reflection, returning an empty set when it
 * cannot be used.
 */
fun loadEmojiConsistencySet(): Set<*> {
    return try {
        // A missing class or method, an invocation failure or a null result all end in the empty
        // set.
        val result = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null) ?: return Collections.emptySet<Any>()
        val set = result as Set<*>
        // A single element that is not an IntArray makes the whole set be rejected rather than
        // filtered.
        for (item in set) {
            if (item !is IntArray) {
                return Collections.emptySet<Any>()
            }
        }
        set
    } catch (ignore: Throwable) {
        Collections.emptySet<Any>()
    }
}

/**
 * Gets or creates the NavControllerViewModel held by this store, using a factory that can only
 * build that one type.
 */
fun ViewModelStore.createViewModelFromStore(): NavControllerViewModel {
    val factory = viewModelFactory { initializer { NavControllerViewModel() } }
    val extras: CreationExtras = CreationExtras.Empty
    val viewModelProvider = ViewModelProvider.create(this, factory, extras)
    val kclass = NavControllerViewModel::class
    val canonicalName = kclass.qualifiedName
    requireNotNull(canonicalName) { "Local and anonymous classes can not be ViewModels" }
    // The key follows ViewModelProvider's default key form with the qualified class name, so
    // repeated calls on the same store return the same stored instance.
    return viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kclass)
}

/**
 * Lazy shared PoolLike created with the same double-checked locking as the cache accessor.
 */
val defaultPoolInstance: PoolLike
    get() = if (PoolLike.instance != null) {
        PoolLike.instance
    } else {
        synchronized(PoolLike::class.java) {
            if (PoolLike.instance == null) {
                PoolLike.instance = PoolLike()
            }
        }
        PoolLike.instance
    }

fun throwIllegalCharacter(c: Char): Nothing {
    // Hex is left-padded to four digits. For example, code 0xE9 prints as 00e9. A Char never
    // exceeds four hex digits, so the pad length cannot go negative.
    val hex = Integer.toHexString(c.code)
    throw IllegalArgumentException(
    "Illegal character: $c (0x${"0000".substring(0, 4 - hex.length)}$hex)")
}

/**
 * Lazy shared SchedulerLike created with the same double-checked locking pattern.
 */
val defaultSchedulerInstance: SchedulerLike
    get() = if (SchedulerLike.instance != null) {
        SchedulerLike.instance
    } else {
        synchronized(SchedulerLike::class.java) {
            if (SchedulerLike.instance == null) {
                SchedulerLike.instance = SchedulerLike()
            }
        }
        SchedulerLike.instance
    }

fun Char.isAsciiDigit() = this in '0'..'9'

/**
 * Covers code points 128 to 255, the upper half of Latin-1, which the encodation costing charges
 * extra.
 */
fun Char.isHighLatin1() = this in '\u0080'..'\u00ff'

/**
 * Loads a remote image with memory and disk caching keyed by its URL, drawing a shimmer until the
 * first successful load.
 */
@Composable
fun RemoteImage(
    modifier: Modifier,
    imageUrl: String,
    placeholderRes: Int,
) {
    var isLoaded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The shimmer modifier is applied only while nothing has loaded yet.
    val adaptedModifier = if (isLoaded) modifier else modifier.shimmer()
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .memoryCacheKey(imageUrl)
            .diskCacheKey(imageUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .crossfade(true)
            .placeholder(placeholderRes)
            .build(),
        contentDescription = "",
        modifier = adaptedModifier,
        onState = { state ->
            if (state is AsyncImagePainter.State.Success) {
                // The flag is only ever set to true, so once an image has loaded the shimmer does
                // not return, even if a later request fails.
                isLoaded = true
            }
        },
        contentScale = ContentScale.Crop
    )
}

// Characters of the X12 set: CR, '*', '>', space, digits and upper-case letters.
fun Char.isSpecialChar() = this == '\r' || this == '*' || this == '>' || this == ' ' || this in '0'..'9' || this in 'A'..'Z'

/**
 * Shows an achievement's circular image above its title, at most two lines with an ellipsis.
 */
@Composable
fun AchievementItem(
    modifier: Modifier,
    achievement: AchievementItemModel,
) {
    Column(
        modifier = modifier.clip(RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both the placeholder and the image URL are chosen by the achieved flag, using the
        // enabled URL for achieved items and the disabled URL otherwise.
        val placeholderRes = if (achievement.achieved) {
            DrawableIds.ic_achieved_placeholder
        } else {
            DrawableIds.ic_not_achieved_placeholder
        }
        RemoteImage(
            modifier = Modifier.size(140.dp).clip(CircleShape),
            imageUrl = if (achievement.achieved) achievement.imageUrlEnabled.orEmpty() else achievement.imageUrlDisabled.orEmpty(),
            placeholderRes = placeholderRes
        )

        Text(
            text = achievement.title,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            color = ThemeColors.Primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * True for a node inside a lookahead subtree that either is that subtree's top, because its parent
 * has no lookahead root, or is detached from its parent's lookahead pass.
 */
fun LayoutNode.isPaginatedNode(): Boolean =
    lookaheadRoot != null && (parent?.lookaheadRoot == null || layoutDelegate.detachedFromParentLookaheadPass)

/**
 * Shows the achievements grid under a top bar, starting RefreshStateCoroutine once with the
 * effect's coroutine scope.
 */
@Composable
fun AchievementsScreen(
    navController: NavController,
    viewModel: AchievementsViewModel = hiltViewModel()
) {
    val state = viewModel.state.value

    LaunchedEffect("side-effects_key") {
        // The NavController is cast to ItemsSource, so the controller passed in must also be one,
        // or a ClassCastException is thrown.
        RefreshStateCoroutine(viewModel, navController as ItemsSource)(this)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(ThemeColors.Surface, RectangleShape)
    ) {
        ScreenTopBar(StringIds.achievements, null)

        AchievementsGrid(categories = state.achievements)
    }
}

// Lenient "%s" substitution; surplus arguments are appended in square brackets.
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        // A null argument becomes "null". A throwing toString is logged as a warning and replaced
        // by a marker naming the class, identity hash and exception class, so formatting itself
        // never fails on a bad argument.
        values[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                StringBuilder("<").append(objectToString).append(" threw ").append(e.javaClass.name).append(">").toString()
            }
        }
    }
    // The capacity is a guess of 16 characters per argument plus the template, to limit
    // reallocation.
    val builder = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var i = 0
    // Substitutes arguments in order into successive placeholders. For example, template "a %s b
    // %s" with arguments 1, 2, 3 gives "a 1 b 2 [3]".
    while (i < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
    }
    // The rest of the template is copied as is, so placeholders without arguments stay literal.
    // For example, "x %s %s" with one argument gives "x 1 %s".
    builder.append(template, templateStart, template.length)
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (j in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[j])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Drives DonutChart with a progress value that runs linearly from 0 to 1 every second and then
 * jumps back to 0.
 */
@Composable
fun AnimatedCircularChart(
    gap: Float,
    thickness: Float,
    radius: Float,
    colors: List<Color>
) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    val animatedProgress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    DonutChart(
        progress = animatedProgress,
        gap = gap,
        thickness = thickness,
        radius = radius,
        colors = colors
    )
}

/**
 * Linear interpolation. For example, fraction 0.25 between 0 and 8 gives 2. Fractions outside 0 to
 * 1 extrapolate.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

/**
 * Shows the weight editor in a fully expanded modal bottom sheet while isVisible is true and a
 * weight is present.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeightEditorDialog(
    weight: Weight?,
    isVisible: Boolean,
    addWeight: (Weight) -> Unit,
    onClose: () -> Unit
) {
    Timber.d("$weight")
    // Returns before the sheet state and scope are remembered, so those are created only while a
    // weight is present.
    if (weight == null) {
        return
    }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    if (isVisible) {
        // A swipe or outside tap calls onClose directly through onDismissRequest.
        ModalBottomSheet(
            onDismissRequest = { onClose() },
            sheetState = sheetState,
            containerColor = Color.White,
            contentColor = Color.White,
        ) {
            // The content's close path first animates the sheet hidden and calls onClose only if
            // the sheet really ended hidden, so the caller removes it after the animation.
            WeightSheetContent(
                weight = weight,
                addWeight = addWeight,
                scope = coroutineScope,
                sheetState = sheetState,
                onClose = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            onClose()
                        }
                    }
                }
            )
        }
    }
}

/**
 * Rounds the interpolated step to the nearest integer. For example, fraction 0.5 from 0 to 5 gives
 * round(2.5) = 3.
 */
fun lerpInt(fraction: Float, start: Int, stop: Int): Int = start + Math.round((stop - start).toDouble() * fraction).toInt()

@Composable
fun AchievementsGrid(
    categories: List<Any>,
) {
    // Adaptive columns are at least 140 dp wide, matching the 140 dp achievement image, so the
    // column count follows the screen width.
    Column(modifier = Modifier.fillMaxSize()) {
        // Each category: its title over the whole row, then its achievements (ListStateReducer kind 11).
        LazyVerticalGrid(
            columns = GridCells.Adaptive(140.dp),
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = ListStateReducer(categories, 11) as LazyGridScope.() -> Unit,
        )
    }
}

/**
 * Builds a Saver from a list-producing save function and a list-consuming restore function.
 */
fun <Original, Saveable> createListSaver(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (list: List<Saveable>) -> Original?,
): Saver<Original, Any> {
    // The restore function is cast to accept Any, so whatever is handed back at restore time must
    // be the list that save produced.
    @Suppress("UNCHECKED_CAST")
    return Saver(
        save = { value -> save(value) },
        restore = restore as (Any) -> Original?
    )
}

/** HydrationDescription in the lowered form ContentLambda (kind 1) calls. */
fun HydrationDescription(changed: Int, composer: androidx.compose.runtime.Composer) = app.ui.AppUtils.composed(composer, changed) { HydrationDescription() }

/**
 * Explains hydration with a short or a long description, switching between them with a learn-more
 * link.
 */
@Composable
fun HydrationDescription() {
    val interactionSource = remember { MutableInteractionSource() }
    // False shows the first description and the learn-more link. Tapping the link sets it to true,
    // which shows the second description and hides the link.
    var isMetric by remember { mutableStateOf(false) }

    val description = if (isMetric) {
        stringResource(StringIds.hydration_description2)
    } else {
        stringResource(StringIds.hydration_description1)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(20.dp))
            .border(1.dp, ThemeColors.Border, RoundedCornerShape(20.dp))
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(StringIds.hydration_drop),
            modifier = Modifier.fillMaxWidth(),
            color = ThemeColors.Title,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The description is clickable only in the expanded state, where a tap switches back to
        // the first text.
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isMetric,
                    onClick = { isMetric = false }
                ),
            color = ThemeColors.Secondary,
            style = MaterialTheme.typography.bodyMedium
        )

        // The link and the description share one interaction source, and neither shows an
        // indication on press.
        if (!isMetric) {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(StringIds.learn_more),
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { isMetric = true }
                    ),
                color = ThemeColors.Link,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

/**
 * Shows a confirm dialog with a title, an optional message and two buttons whose callbacks are
 * passed straight to ConfirmDialogContent.
 */
@Composable
fun PermissionRationaleDialog(
    title: String,
    message: String? = null,
    positiveButton: String,
    negativeButton: String,
    onPositiveRequest: () -> Unit,
    onNegativeRequest: () -> Unit
) {
    // The dialog's own dismiss request does nothing, so the caller controls visibility through the
    // button callbacks.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        ConfirmDialogContent(
            title = title,
            message = message,
            negativeAction = negativeButton,
            positiveAction = positiveButton,
            onNegativeRequest = onNegativeRequest,
            onPositiveRequest = onPositiveRequest
        )
    }
}

/**
 * Lazy shared executor that posts work to a Handler on the main looper, created with
 * double-checked locking.
 */
val mainThreadExecutor: HandlerExecutor
    get() = if (ExecutorHolder.mainExecutor != null) {
        ExecutorHolder.mainExecutor
    } else {
        synchronized(ExecutorHolder::class.java) {
            if (ExecutorHolder.mainExecutor == null) {
                ExecutorHolder.mainExecutor = HandlerExecutor(Handler(Looper.getMainLooper()))
            }
        }
        ExecutorHolder.mainExecutor
    }

/**
 * Draws a row of equal rounded segments, filling them left to right according to a percentage.
 */
@Composable
fun SegmentedProgressBar(
    progress: Float,
    segments: Int,
    rangeProgressColor: Color = Color(0xFF4A90E2),
    rangeProgressBackgroundColor: Color = Color(0xFFD8E8F8),
) {
    // Each segment covers an equal share of the whole. For example, 4 segments give 0.25 each.
    val segmentProgress = 1f / segments

    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp).height(32.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        repeat(segments) { index ->
            val fraction = progress / 100
            // Progress is treated as a percentage and compared against each segment's start
            // fraction.
            val segmentStart = index * segmentProgress
            // A segment is filled only when progress is strictly past its start. For example, 50%
            // with 4 segments fills segments 0 and 1 fully, and segment 2 starts at exactly 0.5 so
            // it stays empty.
            val isActive = fraction > segmentStart
            // The partial fill is the share of this segment covered. For example, 60% gives (0.6 −
            // 0.5) / 0.25 = 0.4 for segment 2.
            var segmentFill = (fraction - segmentStart) / segmentProgress
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f)
                    .fillMaxHeight()
                    .background(rangeProgressBackgroundColor, RoundedCornerShape(6.dp))
            ) {
                if (isActive) {
                    // The negated test clamps any value that is not below 1, such as 2 for an
                    // earlier segment, to a full fill.
                    if (!(segmentFill < 1f)) {
                        segmentFill = 1f
                    }

                    // Заполнение сегмента
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(segmentFill)
                            .background(rangeProgressColor, RoundedCornerShape(6.dp))
                    )
                }
            }
        }
    }
}

/**
 * Packs two floats' raw bits into one long, with val1 in the high 32 bits and val2 in the low 32
 * bits.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
    // Masking stops val2's sign bit from spreading into the upper half when widened to a long.
    val v2 = (java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFFL)
    // Shifting left by 32 discards val1's sign extension. For example, 1f and 2f pack to
    // 0x3F800000_40000000.
    return v1 shl 32 or v2
}

// Converts the 64-bit value, read as unsigned, to a double.
fun longToDouble(int: Long): Double {
    // The top 53 bits are shifted to a non-negative value, scaled back by 2048, and the low 11
    // bits are added. For example, −1L gives 2^64 − 1, about 1.8446744073709552E19.
    return (int ushr 11).toDouble() * 2048 + (int and 0x7ffL)
}

/**
 * Resolves an error's title, message and button text, preferring each resource id over its plain
 * string and falling back to an empty string when both are absent.
 */
@Composable
fun ErrorDialog(
    onDismissRequest: () -> Unit,
    error: ErrorData,
) {
    val title = if (error.titleResId != null) {
        stringResource(error.titleResId)
    } else {
        error.title.orEmpty()
    }
    val message = if (error.messageResId != null) {
        stringResource(error.messageResId)
    } else {
        error.message.orEmpty()
    }
    val button = if (error.buttonResId != null) {
        stringResource(error.buttonResId)
    } else {
        error.button.orEmpty()
    }
    ErrorAlertContent(
        onDismissRequest = onDismissRequest,
        icon = error.iconResId,
        title = title,
        message = message,
        button = button,
    )
}

/**
 * Shows AlertDialogContent in a dialog. Only the content's button receives onDismissRequest.
 */
@Composable
fun ErrorAlertContent(
    onDismissRequest: () -> Unit,
    icon: Int?,
    title: String,
    message: String,
    button: String,
) {
    // The dialog's own dismiss callback is empty, so the alert stays until the caller stops
    // composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        AlertDialogContent(
            icon = icon,
            title = title,
            message = message,
            onDismissRequest = onDismissRequest,
            button = button
        )
    }
}

/**
 * Draws a dotted ring on a square canvas, its arc sweep proportional to progress.
 */
@Composable
fun DonutChart(
    progress: Float,
    gap: Float = 4f,
    thickness: Float = 8f,
    radius: Float = 100f,
    colors: List<Color>,
) {
    val density = LocalDensity.current
    val gapSizePx = with(density) { gap.dp.toPx() }
    val thicknessSizePx = with(density) { thickness.dp.toPx() }
    val fullCircle = 360f
    // The count is 360 divided by one gap plus one dot in pixels. At density 2 with defaults, 8 px
    // plus 16 px gives 360 / 24 = 15.
    val gapSectorsCount = (fullCircle / (gapSizePx + thicknessSizePx)).toInt()
    // Progress 0.5 gives a 180-degree sweep.
    val sweep = fullCircle * progress

    // radius is used as the canvas side in dp and is also passed unchanged to drawDotRing.
    Canvas(modifier = Modifier.size(radius.dp)) {
        drawDotRing(radius, gapSectorsCount, gapSizePx, thicknessSizePx, sweep, colors)
    }
}

@Composable
fun HistoryItem(
    item: HistoryEntry,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) {
        // Formats the entry's amount with its unit type, then resolves the formatted text against
        // the current context.
        Text(
            text = hydrationAmountText(item.progress, item.unitsType.type).resolve(LocalContext.current),
            color = ThemeColors.Primary,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(8.dp))

        val timestamp = item.timestamp
        val formattedTime = if (isToday(timestamp)) {
            SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(timestamp))
        } else {
            SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(timestamp))
        }

        Text(
            text = formattedTime,
            color = ThemeColors.Tertiary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Shows one selectable amount tile with its icon and label underneath.
 */
@Composable
fun HydrationItemRow(
    item: HydrationAmountUi,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.width(72.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The selected tile gets the accent background, and clickable sits before the inner
        // padding so the whole 72 × 80 dp tile responds.
        Box(
            modifier = Modifier
                .height(80.dp)
                .width(72.dp)
                .shadow(4.dp, RoundedCornerShape(8.dp))
                .background(if (isSelected) ThemeColors.Accent else Color.White, RectangleShape)
                .clickable(onClick = onClick)
                .padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(painter = painterResource(item.icon), contentDescription = null)
        }

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = item.text.resolve(LocalContext.current),
            color = ThemeColors.Primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Lays out amount tiles across the row, highlighting those equal to selectedItem.
 */
@Composable
fun HydrationItemList(
    hydrationItems: List<HydrationAmountUi>,
    onItemSelected: (HydrationAmountUi) -> Unit,
    selectedItem: HydrationAmountUi
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Selection is by equality, so two equal items would both appear selected.
        hydrationItems.forEach { hydrationItemUi: HydrationAmountUi ->
            HydrationItemRow(
                item = hydrationItemUi,
                isSelected = hydrationItemUi == selectedItem,
                onClick = { onItemSelected(hydrationItemUi) }
            )
        }
    }
}

/**
 * Lays out the hydration screen with a top bar, a scrollable body, a pinned Add button and an
 * optional success banner, mapping each control to a HydrationAction.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddAmountContent(
    state: HydrationState,
    onAction: (HydrationAction) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
    ) {
        Column(modifier = Modifier.background(ThemeColors.Surface, RectangleShape)) {
            // The bar's leading button sends OpenSettings and the trailing button sends
            // OpenHistory.
            HydrationTopBar(
                onBack = { onAction(HydrationAction.OpenSettings) },
                onHistory = { onAction(HydrationAction.OpenHistory) }
            )

            // The weight gives the scrolling body all height left after the bar and button,
            // keeping the Add button pinned at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.size(16.dp))
                HydrationGoalCard(
                    uiModel = state.hydration,
                    onEditGoalClicked = { onAction(HydrationAction.OpenChangeGoal) }
                )
                Spacer(modifier = Modifier.size(16.dp))
                SectionLabel(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    text = stringResource(StringIds.amount)
                )
                // Amount selection goes through AmountEventForwarder built with 11 and the action
                // callback cast to accept Any.
                HydrationItemList(
                    hydrationItems = state.hydrationAmountList,
                    onItemSelected = AmountEventForwarder(11, onAction as (Any?) -> Unit),
                    selectedItem = state.selectedAmount
                )
                Spacer(modifier = Modifier.size(32.dp))
                HydrationDescription()
                Spacer(modifier = Modifier.weight(1f))
            }

            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                text = stringResource(StringIds.add),
                onClick = { onAction(HydrationAction.AddPreset) }
            )
        }

        // The success banner is drawn last in the Box so it overlays the content until
        // DismissSuccess is sent.
        if (state.showSuccessNotification) {
            SuccessMessage(
                modifier = Modifier.fillMaxWidth().wrapContentSize().padding(16.dp),
                message = stringResource(StringIds.liquid_added_successfully),
                icon = null,
                onDismiss = { onAction(HydrationAction.DismissSuccess) }
            )
        }
    }
}

/**
 * Shows daily goal progress as text and a bar. Tapping anywhere on the card asks to edit the goal.
 */
@Composable
fun HydrationGoalCard(
    uiModel: HydrationUiModel,
    onEditGoalClicked: () -> Unit
) {
    val context = LocalContext.current
    // Progress is a float ratio. For example, 1500 of 2000 gives 0.75.
    val goalProgress = uiModel.progress.toFloat() / uiModel.goal.toFloat()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, RoundedCornerShape(12.dp))
            .background(Color.White, RectangleShape)
            .clickable(onClick = { onEditGoalClicked() })
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(0.8f)) {
            Text(
                text = stringResource(StringIds.daily_goal),
                style = MaterialTheme.typography.titleMedium.copy(color = ThemeColors.Title)
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = uiModel.progressText.resolve(context),
                    style = MaterialTheme.typography.bodySmall.copy(color = ThemeColors.Secondary)
                )
                Text(
                    text = uiModel.goalText.resolve(context),
                    style = MaterialTheme.typography.bodySmall.copy(color = ThemeColors.Secondary)
                )
            }
            // At 1.0 or above the bar switches to the success colour, otherwise it uses the accent
            // colour.
            LinearProgressIndicator(
                progress = { goalProgress },
                modifier = Modifier.fillMaxWidth().height(4.dp),
                color = if (goalProgress >= 1f) ThemeColors.Success else ThemeColors.Accent,
                trackColor = ThemeColors.Track,
                gapSize = 0.dp,
                drawStopIndicator = {}
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        Image(
            painter = painterResource(DrawableIds.ic_hydration_mode_edit),
            contentDescription = null,
            alignment = Alignment.CenterEnd
        )
    }
}

/**
 * Shows hydration history under a back bar and date range selector, or an empty state when there
 * are no entries.
 */
@Composable
fun DateFilterSheet(
    dateFilterType: DateFilterType,
    history: List<HistoryEntry>,
    close: () -> Unit,
    onDateFilterClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(ThemeColors.Background, RectangleShape)
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BackTopBar(titleRes = StringIds.hydration_history, onBack = close)
        DateRangeSelector(
            startTime = dateFilterType.startTime,
            endTime = dateFilterType.endTime,
            onClick = onDateFilterClick
        )
        if (history.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .border(1.dp, ThemeColors.BorderLight, RoundedCornerShape(8.dp))
            ) {
                items(history) { entry ->
                    HistoryItem(item = entry)
                }
            }
        } else {
            // The empty-state tap uses the same callback as the date selector.
            EmptyState(imageRes = DrawableIds.bg_hydration_empty_state, onClick = onDateFilterClick)
        }
    }
}

/**
 * Connects HydrationViewModel to the add-amount screen, its goal and unit dialogs, and the loading
 * overlay.
 */
@Composable
fun HydrationRoute(
    navController: NavController,
    vm: HydrationViewModel = hiltViewModel()
) {
    val state = vm.state.value
    LaunchedEffect("side-effects_key") {
        vm.observeEffects(navController)
    }

    // EventForwarder index 0 handles screen actions and index 1 handles unit selection, both aimed
    // at the same view model.
    AddAmountContent(
        state = state,
        onAction = EventForwarder(vm, 0)
    )

    // Dialog visibility comes from the changeGoal and addLiquid state flags. Dismissing either one
    // sends Dismiss.
    GoalEditDialog(
        uiModel = state.hydration,
        isVisible = state.changeGoal,
        onSave = CredentialsSubmitLambda(vm, 0),
        onDismiss = { vm.sendEvent(HydrationAction.Dismiss) }
    )
    UnitPickerDialog(
        uiModel = state.hydration,
        isVisible = state.addLiquid,
        onSelect = EventForwarder(vm, 1),
        onDismiss = { vm.sendEvent(HydrationAction.Dismiss) }
    )

    // Placed last so the loading dialog covers both the screen and any open dialog.
    SyncBooleanState(value = vm.state.value.loading)
}

@Composable
fun HydrationTopBar(
    onBack: () -> Unit,
    onHistory: () -> Unit,
) {
    TopBar(
        title = stringResource(StringIds.hydration),
        subtitle = null,
        leadingIcon = { BackIconButton(onClick = onBack) },
        trailingIcon = { HistoryIconButton(onClick = onHistory) },
        onLeadingClick = onBack,
        onTrailingClick = onHistory
    )
}

/**
 * Places the Int in the upper 32 bits and leaves the lower 32 bits zero. For example, 3 gives
 * 0x00000003_00000000 and −1 gives 0xFFFFFFFF_00000000.
 */
fun Int.toPackedLong(): Long {
    return toLong() shl 32 or (0L and 0xFFFFFFFFL)
}

/**
 * Connects LoginViewModel to the welcome screen, passing sendEvent, the error and the loading
 * flag.
 */
@Composable
fun WelcomeRoute(
    navController: NavController,
    sessionViewModel: LoginViewModel = hiltViewModel()
) {
    LaunchedEffect("side-effects_key") {
        sessionViewModel.observeEffects(navController)
    }

    WelcomeContent(
        onEventSent = sessionViewModel::sendEvent,
        error = sessionViewModel.state.value.error
    )

    SyncBooleanState(value = sessionViewModel.state.value.loading)
}

/**
 * Welcome screen whose buttons and links each send a fixed event: SignInClick, HaveAccountClicked,
 * PrivacyClicked or TermsClicked.
 */
@Composable
fun WelcomeContent(
    onEventSent: (WelcomeEvent) -> Unit,
    error: ErrorData?,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.Background, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier.padding(vertical = 24.dp).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeartIcon(iconRes = DrawableIds.ic_heart, onFinished = {})
            Spacer(modifier = Modifier.height(100.dp))
            LargeHeadline(stringResource(StringIds.welcome_title))
            Subtitle(stringResource(StringIds.welcome_desc))
            Spacer(modifier = Modifier.height(56.dp))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(StringIds.continue_label),
                onClick = { onEventSent(SignInClick) }
            )
            TextLinkButton(
                text = stringResource(StringIds.already_have_an_account),
                onClick = { onEventSent(HaveAccountClicked) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            PrivacyTermsText(
                onPrivacyPolicyClick = { onEventSent(PrivacyClicked) },
                onTermsOfUseClick = { onEventSent(TermsClicked) }
            )
        }

        // Dismissing the error banner sends CloseClicked rather than calling a separate callback.
        if (error != null) {
            ErrorMessage(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                message = error.message,
                messageResId = error.messageResId,
                onDismiss = { onEventSent(CloseClicked) }
            )
        }
    }
}

/**
 * Shows measurement history under a back bar and date selector, with a list or an empty state.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HistoryContent(
    state: MeasurementsState,
    onEventSent: (EventType) -> Unit
) {
    Timber.d("$state")
    Column(
        modifier = Modifier
            .background(ThemeColors.Background, RectangleShape)
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // EventSender indexes 0, 1 and 2 serve back, the date selector and the empty-state tap,
        // each wrapping the same event callback.
        BackTopBar(
            titleRes = StringIds.measuring_history,
            onBack = EventSender(0, onEventSent as (Any) -> Unit)
        )

        DateRangeSelector(
            startTime = state.dateFilterType.startTime,
            endTime = state.dateFilterType.endTime,
            onClick = EventSender(1, onEventSent as (Any) -> Unit)
        )

        // Each measurement row gets the raw callback and sends its own events.
        if (state.measurements.isNotEmpty()) {
            LazyColumn {
                items(state.measurements) { measurement ->
                    MeasurementItem(measurement = measurement, onEventSent = onEventSent)
                }
            }
        } else {
            EmptyState(
                imageRes = DrawableIds.bg_empty_history,
                onClick = EventSender(2, onEventSent as (Any) -> Unit)
            )
        }
    }
}

/**
 * Cover screen with media, a headline, an optional subtitle and a bottom button that sends
 * ButtonClick.
 */
@Composable
fun CoverCard(
    coverUiModel: CoverUiModel,
    action1: String,
    subtitle1: String?,
    action: String,
    onEventSent: (CoverEvent) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().background(ThemeColors.Background, RectangleShape)
    ) {
        Column(
            modifier = Modifier.padding(vertical = 24.dp).fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            CoverMedia(Modifier.fillMaxWidth().wrapContentHeight(), false, false, coverUiModel)

            Spacer(modifier = Modifier.height(24.dp))

            LargeHeadline(action1)

            // A null subtitle is shown as an empty subtitle rather than omitted.
            Subtitle(subtitle1 ?: "")

            // The weighted spacer takes the leftover height, pushing the button to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                text = action,
                onClick = { onEventSent(CoverEvent.ButtonClick) }
            )
        }
    }
}

// Picks the cheapest Data Matrix encodation mode (0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base256)
// for the characters starting at startPos.
fun lookAheadTest(sequence: CharSequence, startPos: Int, currentMode: Int): Int {
    // With no characters left from startPos, the current mode is kept.
    if (startPos >= sequence.length) {
        return currentMode
    }
    val charCounts: FloatArray
    // Starting costs charge the latch into each other mode. From ASCII the others begin at 1 and
    // Base256 at 1.25. From mode 3 the array is 1, 2, 2, 0, 2, 2.25.
    if (currentMode == 0) {
        charCounts = floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
    } else {
        charCounts = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
        charCounts[currentMode] = 0f
    }
    var charsProcessed = 0
    while (true) {
        val position = startPos + charsProcessed
        // At the end of input, ASCII wins any tie. Otherwise a single cheapest mode is tried in
        // the order Base256, EDIFACT, Text, X12, and C40 is the default.
        if (position == sequence.length) {
            val mins = ByteArray(6)
            val intCharCounts = IntArray(6)
            val min = computeBreakCosts(charCounts, intCharCounts, mins)
            var minCount = 0
            for (i in 0 until 6) {
                minCount += mins[i]
            }
            if (intCharCounts[0] == min) {
                return 0
            }
            if (minCount == 1 && mins[5] > 0) {
                return 5
            }
            if (minCount == 1 && mins[4] > 0) {
                return 4
            }
            if (minCount == 1 && mins[2] > 0) {
                return 2
            }
            if (minCount == 1 && mins[3] > 0) {
                return 3
            }
            return 1
        }
        val c = sequence[position]
        charsProcessed++

        if (c.isAsciiDigit()) {
            // Digits cost half a codeword in ASCII because two digits share one. For example, "12"
            // adds 0.5 + 0.5.
            charCounts[0] += 0.5f
        } else if (c.isHighLatin1()) {
            // Non-digits first round the ASCII cost up, so a pending half digit is closed, then
            // add 1, or 2 for high Latin-1. For example, 0.5 followed by a letter gives 2.
            charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat() + 2f
        } else {
            charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat() + 1f
        }

        // C40 charges two thirds for space, digits and upper-case letters, more for other
        // characters and most for high Latin-1.
        if (c != ' ' && c !in '0'..'9' && c !in 'A'..'Z') {
            if (c.isHighLatin1()) {
                charCounts[1] += 2.6666667f
            } else {
                charCounts[1] += 1.3333334f
            }
        } else {
            charCounts[1] += 0.6666667f
        }

        // Text mirrors C40 but treats lower-case letters as the cheap set.
        if (c != ' ' && c !in '0'..'9' && c !in 'a'..'z') {
            if (c.isHighLatin1()) {
                charCounts[2] += 2.6666667f
            } else {
                charCounts[2] += 1.3333334f
            }
        } else {
            charCounts[2] += 0.6666667f
        }

        // X12 is cheap only for its own set and costly for everything else.
        if (c.isSpecialChar()) {
            charCounts[3] += 0.6666667f
        } else if (c.isHighLatin1()) {
            charCounts[3] += 4.3333335f
        } else {
            charCounts[3] += 3.3333333f
        }

        // EDIFACT charges three quarters for characters from space to '^' and much more outside
        // that range.
        if (c in ' '..'^') {
            charCounts[4] += 0.75f
        } else if (c.isHighLatin1()) {
            charCounts[4] += 4.25f
        } else {
            charCounts[4] += 3.25f
        }

        // Base256 charges one per character.
        charCounts[5] += 1f

        // From the fourth character on, a decision is attempted after each character, and reading
        // continues when none is reached.
        if (charsProcessed >= 4) {
            val intCharCounts = IntArray(6)
            val mins = ByteArray(6)
            computeBreakCosts(charCounts, intCharCounts, mins)
            var minCount = 0
            for (i in 0 until 6) {
                minCount += mins[i]
            }
            val asciiCount = intCharCounts[0]
            val base256Count = intCharCounts[5]
            // ASCII wins if strictly cheaper than every other mode. For example, "AB12" from ASCII
            // rounds to ASCII 3, C40 4, Text 5, X12 4, EDIFACT 4 and Base256 6, so 0 is returned.
            if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2] &&
                asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]
            ) {
                return 0
            }
            // When Base256 is cheaper than ASCII, or when the minimum is held only by ASCII or
            // Base256, the function falls through to returning Base256.
            if (base256Count >= asciiCount) {
                val c40Mins = mins[1]
                val textMins = mins[2]
                val x12Mins = mins[3]
                val edifactMins = mins[4]
                // A sole cheapest EDIFACT, Text or X12 wins, in that order of checking.
                if (c40Mins + textMins + x12Mins + edifactMins != 0) {
                    if (minCount == 1 && edifactMins > 0) {
                        return 4
                    }
                    if (minCount == 1 && textMins > 0) {
                        return 2
                    }
                    if (minCount == 1 && x12Mins > 0) {
                        return 3
                    }
                    val c40Count = intCharCounts[1]
                    // C40 needs a margin of one codeword below ASCII, Base256, EDIFACT and Text,
                    // and then must beat or tie X12.
                    val c40Plus = c40Count + 1
                    if (c40Plus < asciiCount && c40Plus < base256Count && c40Plus < intCharCounts[4] &&
                        c40Plus < intCharCounts[2]
                    ) {
                        val x12Count = intCharCounts[3]
                        if (c40Count < x12Count) {
                            return 1
                        }
                        if (c40Count == x12Count) {
                            // On a C40–X12 tie, scanning starts one past the next unread
                            // character. A '\r', '*' or '>' seen before any non-X12 character
                            // selects X12, otherwise C40.
                            var p = startPos + charsProcessed + 1
                            while (p < sequence.length) {
                                val tc = sequence[p]
                                if (tc == '\r' || tc == '*' || tc == '>') {
                                    return 3
                                }
                                if (!tc.isSpecialChar()) {
                                    break
                                }
                                p++
                            }
                            return 1
                        }
                    }
                    // No mode is decisive yet, so the next character is read.
                    continue
                }
            }
            // Base256 is returned for the cases that fall through from the checks above.
            return 5
        }
    }
}
