/*
 * Builds the change-password screen: a top bar, three password fields, a reset-password hint, a
 * save button and an overlaid dismissible error card. ChangePasswordScreen connects the view model
 * to the stateless ChangePasswordContent. It turns each user action into a ChangePasswordEvent
 * sent through vm.sendEvent. It also starts a collector for the view model's one-off effects using
 * the NavController. Field text and per-field error flags live only inside ChangePasswordContent.
 * Only the three entered strings leave it, through onSave. Loading and error come back from the
 * view model's state.
 */
package app.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.ErrorData
import app.ui.components.LoadingButton
import app.navigation.ItemsSource
import app.ui.common.DismissibleErrorCard
import common.PasswordField
import app.ui.compose2.TopBar
import components.LoadingDialog
import theme.Background
import theme.CardBackground as BottomBarBackground
import theme.ColorPrimary as Primary
import theme.TextSecondary

/**
 * Reads the view model's state to pass its error to the content and its loading flag to the
 * overlay dialog. Navigation effects are handled separately by the collector started below.
 */
@Composable
fun ChangePasswordScreen(navController: NavController, vm: ChangePasswordViewModel = hiltViewModel()) {
    val s = vm.state.value
    // The key is a constant, so the collector starts once when the screen enters composition. It
    // is not restarted on recomposition and is cancelled when the screen leaves composition.
    LaunchedEffect("side-effects_key") {
        // The NavController is cast to ItemsSource before being handed, together with the view
        // model, to SaveStateCollector. collect() suspends for as long as the effect runs.
        SaveStateCollector(vm, navController as ItemsSource).collect()
    }

    ChangePasswordContent(
        onSave = { password, newPassword, confirmNewPassword ->
            vm.sendEvent(Save(password, newPassword, confirmNewPassword))
        },
        onResetPasswordClick = { vm.sendEvent(ChangePasswordEvent.ResetPasswordClick) },
        onBackClick = { vm.sendEvent(ChangePasswordEvent.BackClick) },
        onDismissError = { vm.sendEvent(ChangePasswordEvent.DismissError) },
        error = s.error,
    )
    // Placed after the content so the dialog is drawn over it while a save is in progress.
    LoadingDialog(vm.state.value.loading)
}

/**
 * Holds its own input state and reports actions only through callbacks. This lets it be composed
 * without a view model. Save passes the current, new and confirmation strings in that order.
 */
@Composable
internal fun ChangePasswordContent(
    onSave: (String, String, String) -> Unit,
    onResetPasswordClick: () -> Unit,
    onBackClick: () -> Unit,
    onDismissError: () -> Unit,
    error: ErrorData?,
) {
    // Captured by the save click handler, so these stay as state holders
    var password = remember { mutableStateOf("") }
    var newPassword = remember { mutableStateOf("") }
    var confirmNewPassword = remember { mutableStateOf("") }
    // Error flags are given to each PasswordField together with its text holder. Any flag set to
    // true disables saving.
    val passwordError = remember { mutableStateOf(false) }
    val newPasswordError = remember { mutableStateOf(false) }
    val confirmNewPasswordError = remember { mutableStateOf(false) }
    // Recomputed on every composition. Saving needs all three fields non-empty and no field
    // flagged. For example, "old", "" and "new" leave the button disabled until the second field
    // gets text.
    val isEnabled =
        password.value.isNotEmpty() && newPassword.value.isNotEmpty() && confirmNewPassword.value.isNotEmpty() &&
            !passwordError.value && !newPasswordError.value && !confirmNewPasswordError.value

    Box(
        modifier = Modifier.fillMaxSize().background(Background).statusBarsPadding().navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // imePadding keeps the fields and the button above the on-screen keyboard when it is
        // shown.
        Column(
            modifier = Modifier.wrapContentSize().imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopBar(
                title = R.string.change_password,
                titleAlignment = Alignment.Center,
                onBackClick = onBackClick
            )

            PasswordField(
                labelRes = R.string.current_password,
                password = password,
                invalidPass = passwordError
            )
            Spacer(Modifier.height(8.dp))

            PasswordField(
                labelRes = R.string.new_password,
                password = newPassword,
                invalidPass = newPasswordError,
            )
            Spacer(Modifier.height(8.dp))

            PasswordField(
                labelRes = R.string.confirm_new_password,
                password = confirmNewPassword,
                invalidPass = confirmNewPasswordError
            )
            Spacer(Modifier.height(36.dp))

            // Tapping the highlighted phrase in the hint only forwards to onResetPasswordClick.
            // The view model decides where to navigate.
            ResetPasswordHint { onResetPasswordClick() }

            Box(
                modifier = Modifier.fillMaxWidth().imePadding().padding(vertical = 24.dp).background(BottomBarBackground),
                contentAlignment = Alignment.TopStart
            ) {
                // The click reads the holders' current values at tap time, not the values from
                // when this lambda was created.
                LoadingButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = stringResource(R.string.save),
                    enabled = isEnabled,
                    onClick = { onSave(password.value, newPassword.value, confirmNewPassword.value) }
                )
            }
        }

        // The card is the last child of the outer Box, so it is drawn on top of the column at the
        // top of the screen. It shows whichever of message or messageResId the ErrorData carries.
        error?.let {
            DismissibleErrorCard(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                message = it.message,
                messageResId = it.messageResId,
                onDismiss = onDismissError
            )
        }
    }
}

/**
 * Shows the forgotten-password sentence with the reset phrase inserted through the format string.
 * Only that phrase is styled in the primary colour and responds to taps.
 */
@Composable
private fun ResetPasswordHint(onContinue: () -> Unit) {
    val clickablePart = stringResource(R.string.reset_it_here)
    val content = stringResource(R.string.forget_password_info, clickablePart)
    val annotatedText = buildAnnotatedString {
        append(content)
        // Get the index of the clickable part
        val startIndex = content.indexOf(clickablePart)

        addStyle(
            style = SpanStyle(
                color = Primary,
                fontStyle = MaterialTheme.typography.bodySmall.fontStyle,
                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                fontWeight = MaterialTheme.typography.bodySmall.fontWeight
            ),
            start = startIndex,
            end = startIndex + clickablePart.length
        )
        // The phrase text itself serves as both tag and annotation value, so the click handler can
        // look it up with the same string.
        addStringAnnotation(
            tag = clickablePart,
            annotation = clickablePart,
            start = startIndex,
            end = startIndex + clickablePart.length
        )
    }

    // The base style is secondary-coloured and centred. The span added above overrides only the
    // colour and font attributes of the phrase.
    ClickableText(
        text = annotatedText,
        modifier = Modifier.wrapContentSize().padding(horizontal = 24.dp),
        style = MaterialTheme.typography.bodySmall.copy(color = TextSecondary, textAlign = TextAlign.Center),
        onClick = { offset ->
            val clickedPart = annotatedText.getStringAnnotations(tag = clickablePart, start = offset, end = offset)
            if (clickedPart.isNotEmpty()) {
                // Fires only when the tapped character offset falls inside the annotated range.
                // Taps elsewhere in the sentence are ignored.
                onContinue()
            }
        }
    )
}
