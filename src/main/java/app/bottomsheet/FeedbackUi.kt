/*
 * Shows two modal bottom sheets, one for a 1-to-5 rating and one for free-text feedback, both
 * driven by the state of FeedbackViewModel. FeedbackScreen copies the state's showRate and
 * showFeedback into local open flags and hands them to RateSheetHost and FeedbackSheetHost, which
 * compose a ModalBottomSheet only while their flag is true. User actions go back to the view model
 * as callbacks. Each sheet's content keeps its own remembered input (text, stars, submitted flag),
 * which starts over whenever the sheet leaves composition. Closing from inside a sheet first runs
 * the hide animation and only then clears the flag.
 */
package app.bottomsheet

import app.ui.components.PrimaryButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import components.LoadingDialog
import kotlinx.coroutines.launch
import app.heartrate2.Logger2 as Logger
import theme.ColorAccent
import theme.ColorError
import theme.ColorPrimary
import theme.FieldFocusedContainer
import theme.FieldUnfocusedContainer
import theme.InactiveBackground
import theme.TextInactive
import theme.TextPrimary
import theme.TextSecondary

/**
 * Works as a two-step sheet. The first button press sends the typed text through onActionClicked
 * and marks the sheet submitted, which fades the form out and relabels the button. The second
 * press hides the sheet. Only after that hide coroutine finishes does it clear openBottomSheet and
 * call onCloseClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
public fun FeedbackSheetContent(bottomSheetState: SheetState, openBottomSheet: MutableState<Boolean>, onActionClicked: (kotlin.String) -> kotlin.Unit, onCloseClicked: () -> kotlin.Unit): kotlin.Unit {
    val scope = rememberCoroutineScope()
    // These states live only while the sheet is composed. FeedbackSheetHost drops this content
    // when its flag goes false, so a reopened sheet starts empty and unsubmitted.
    val feedback = remember { mutableStateOf("") }
    val showError = remember { mutableStateOf(false) }
    val submitted = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth(1f).background(Color.White, RectangleShape)) {
        Column(modifier = Modifier.fillMaxWidth(1f).padding(24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = R.string.thank_you_feedback.let { stringResource(id = it) }, color = TextPrimary, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = R.string.feedback_desc.let { stringResource(id = it) }, color = TextSecondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
            // Once submitted is true, the form fades out over 200 ms and only the texts and button
            // remain.
            AnimatedVisibility(visible = !submitted.value, modifier = Modifier.padding(top = 16.dp), exit = fadeOut(tween(200))) {
                FeedbackFormContent(feedbackText = feedback, showError = showError)
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The button stays disabled while the text is empty. For example, "" gives false and
            // "ok" gives true. After submitting, the text is kept, so the relabelled button stays
            // enabled.
            val enabled = feedback.value.isNotEmpty()
            val label = if (submitted.value) stringResource(R.string.got_it) else stringResource(R.string.continue_label)
            PrimaryButton(Modifier.fillMaxWidth(1f), label, enabled) {
                if (submitted.value) {
                    // The hide must finish before the flag is cleared. Clearing it first would
                    // remove the sheet from composition with no closing animation.
                    // invokeOnCompletion also runs if the launch is cancelled, so the flag and
                    // callback still fire in that case.
                    scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                        openBottomSheet.value = false
                        onCloseClicked()
                    }
                } else {
                    // The callback runs before submitted flips, so it receives the text while the
                    // form is still shown. submitted is set no matter what the callback does.
                    onActionClicked(feedback.value)
                    submitted.value = true
                }
            }
        }
    }
}

@androidx.compose.runtime.Composable
public fun FeedbackFormContent(feedbackText: MutableState<String>, showError: MutableState<Boolean>): kotlin.Unit {
    Column(modifier = Modifier.fillMaxWidth(1f)) {
        val value = feedbackText.value
        val isError = showError.value
        TextField(
            value = value,
            onValueChange = {
                feedbackText.value = it
                showError.value = false
            },
            modifier = Modifier.fillMaxWidth(1f).height(140.dp),
            placeholder = { Text(text = stringResource(R.string.feedback_hint)) },
            trailingIcon = {
                if (feedbackText.value.isNotEmpty()) {
                    // Clearing writes "" straight to the state without passing through
                    // onValueChange, so showError is left as it was. The parent's button also
                    // becomes disabled, because it checks for non-empty text.
                    IconButton(onClick = { feedbackText.value = "" }) {
                        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                    }
                }
            },
            isError = isError,
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(focusedContainerColor = FieldFocusedContainer, unfocusedContainerColor = FieldUnfocusedContainer, errorIndicatorColor = ColorError)
        )
        // The message sits under the field. Because it is shown conditionally, the column grows by
        // one line while the error flag is set.
        if (showError.value) {
            Text(text = stringResource(R.string.feedback_error), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = ColorError, textAlign = TextAlign.Start, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Reads the view model's state through .value, so this function recomposes whenever that state
 * changes. It then drives both sheet hosts from it and forwards every sheet action to the matching
 * view model method.
 */
@androidx.compose.runtime.Composable
public fun FeedbackScreen(onCloseClicked: kotlin.jvm.functions.Function0<kotlin.Unit>, feedbackViewModel: FeedbackViewModel = hiltViewModel()): kotlin.Unit {
    val context = LocalContext.current
    val state = feedbackViewModel.state.value
    Logger.d("$state")
    // The constant key makes this effect start once when the screen enters composition and keep
    // collecting side effects until it leaves. Recompositions do not restart it.
    LaunchedEffect("side-effects_key") {
        feedbackViewModel.collectSideEffects(context, onCloseClicked)
    }
    // The local flags are overwritten from state on each recomposition of this function. A dismiss
    // inside a host sets a flag false only locally, and the next state change writes showRate and
    // showFeedback back into it.
    val openRate = remember { mutableStateOf(false) }
    val openSheet = remember { mutableStateOf(false) }
    openRate.value = state.showRate
    openSheet.value = state.showFeedback
    RateSheetHost(openRate = openRate, onSubmitRate = { feedbackViewModel.submitRating(it) }, onCloseRate = { feedbackViewModel.closeRate() })
    Logger.d(state.toString())
    FeedbackSheetHost(openBottomSheet = openSheet, onActionClicked = { feedbackViewModel.submitFeedback(it) }, onCloseClicked = { feedbackViewModel.closeFeedback() })
    LoadingDialog(false) { feedbackViewModel.dismissDialog() }
}

/**
 * Keeps the sheet state outside the condition so it survives while the sheet is hidden.
 * skipPartiallyExpanded makes the sheet open fully instead of at half height. A swipe or outside
 * tap clears the flag and then calls onCloseClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
public fun FeedbackSheetHost(openBottomSheet: MutableState<Boolean>, onActionClicked: (kotlin.String) -> kotlin.Unit, onCloseClicked: () -> kotlin.Unit): kotlin.Unit {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (openBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = {
                openBottomSheet.value = false
                onCloseClicked.invoke()
            },
            sheetState = sheetState,
            containerColor = Color.White,
            contentColor = Color.White,
            content = { FeedbackSheetContent(bottomSheetState = sheetState, openBottomSheet = openBottomSheet, onActionClicked = onActionClicked, onCloseClicked = onCloseClicked) }
        )
    }
}

/**
 * Follows the same open-flag pattern as FeedbackSheetHost but with its own sheet state, so the
 * rating and feedback sheets animate independently. A dismiss gesture clears openRate and then
 * calls onCloseRate.
 */
@OptIn(ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
public fun RateSheetHost(openRate: MutableState<Boolean>, onSubmitRate: (kotlin.Int) -> kotlin.Unit, onCloseRate: () -> kotlin.Unit): kotlin.Unit {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (openRate.value) {
        ModalBottomSheet(
            onDismissRequest = {
                openRate.value = false
                onCloseRate.invoke()
            },
            sheetState = sheetState,
            containerColor = Color.White,
            contentColor = Color.White,
            content = { RateDialogContent(bottomSheetState = sheetState, openBottomSheet = openRate, onActionClicked = onSubmitRate, onCloseClicked = onCloseRate) }
        )
    }
}

/**
 * Shares one star count among five RateStar boxes. Submit is enabled only once a star is picked.
 * Submit passes the count to onActionClicked, hides the sheet, then clears openBottomSheet without
 * calling onCloseClicked. The arrow image calls onCloseClicked directly, with no hide step.
 */
@OptIn(ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
public fun RateDialogContent(bottomSheetState: SheetState, openBottomSheet: MutableState<Boolean>, onActionClicked: (kotlin.Int) -> kotlin.Unit, onCloseClicked: () -> kotlin.Unit): kotlin.Unit {
    val scope = rememberCoroutineScope()
    // 0 means no star is selected. The count goes back to 0 whenever the sheet leaves composition.
    val stars = remember { mutableIntStateOf(0) }
    Box(modifier = Modifier.fillMaxWidth(1f).background(Color.White, RectangleShape)) {
        Column(modifier = Modifier.fillMaxWidth(1f).padding(24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(R.drawable.bg_rate_dialog), contentDescription = null, modifier = Modifier.wrapContentSize())
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(R.string.rate_dialog_title), modifier = Modifier.fillMaxWidth(1f), color = TextPrimary, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 0.dp, vertical = 0.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(R.string.not_likely), color = TextSecondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                Text(text = stringResource(R.string.most_likely), color = TextSecondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Stars are numbered 1 to 5. With SpaceBetween, the first and last stars sit at the
            // row's edges, under the two end labels.
            Row(modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 0.dp, vertical = 0.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                RateStar(index = 1, stars = stars)
                RateStar(index = 2, stars = stars)
                RateStar(index = 3, stars = stars)
                RateStar(index = 4, stars = stars)
                RateStar(index = 5, stars = stars)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth(1f).padding(end = 16.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.the_best_we_can_get), color = ColorAccent, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                Spacer(modifier = Modifier.width(8.dp))
                // A tap here only invokes onCloseClicked. Whether the sheet then closes depends on
                // what that callback does to the state feeding openRate.
                Image(painter = painterResource(R.drawable.ic_rate_arrow), contentDescription = null, modifier = Modifier.clickable { onCloseClicked.invoke() })
            }
            Spacer(modifier = Modifier.height(24.dp))
            // For example, 0 stars disables the button, and tapping the third star sets 3 and
            // enables it.
            val enabled = stars.intValue > 0
            PrimaryButton(Modifier.fillMaxWidth(1f), stringResource(R.string.submit), enabled) {
                onActionClicked(stars.intValue)
                // The rating is sent before the hide starts. The flag is cleared only after the
                // hide coroutine completes or is cancelled.
                scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                    openBottomSheet.value = false
                }
            }
        }
    }
}

/**
 * A star is drawn filled when the selected count is at least its index. Tapping it sets the count
 * to that index, so tapping 4 fills stars 1 through 4. Tapping the same star again keeps the count
 * and never clears the selection.
 */
@androidx.compose.runtime.Composable
public fun RateStar(index: kotlin.Int, stars: MutableIntState): kotlin.Unit {
    Box(
        modifier = Modifier.size(46.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (stars.intValue >= index) ColorPrimary else InactiveBackground, RectangleShape)
            .clickable { stars.intValue = index },
        contentAlignment = Alignment.Center
    ) {
        // The digit is white on a filled star and TextInactive otherwise, using the same count
        // check as the background.
        Text(text = index.toString(), color = if (stars.intValue >= index) Color.White else TextInactive, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
    }
}
