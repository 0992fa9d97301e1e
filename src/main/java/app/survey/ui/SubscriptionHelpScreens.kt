package app.survey.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.feedback.SubscriptionEvent as CancelEvent
import app.feedback.SubscriptionViewModel
import app.feedback.collectEffects
import app.navigation.ItemsSource
import app.support2.ChallengeCreationIntentPayload
import app.support2.ConsentSourcePayload
import app.support2.DataStoreActionRequiredPayload
import app.support2.EmailSupportClick
import app.support2.GoogleSupportClick
import app.support2.SupportEventHandler
import app.support2.SupportEventSuspendLambda
import com.quarefen.heartratemonitor.R
import ui.email.CancelSubscription as CancelWebSubscription
import ui.email.Close as DesktopClose
import ui.email.EmailViewModel
import ui.email.KeepSubscription as KeepWebSubscription
import ui.email.SendFeedback
import ui.email.collectEmailEffects

/** manage_subscription_screen: SubscriptionEventHandler's links to the cancel, refund and desktop help; effects go through SubscriptionLoadCoroutine. */
@Composable
fun ManageSubscriptionScreen(navController: NavHostController, viewModel: SubscriptionEventHandler = hiltViewModel()) {
    LaunchedEffect("side-effects_key") { SubscriptionLoadCoroutine(viewModel, navController as ItemsSource).load() }
    HelpPage(R.string.manage_subscription, { viewModel.sendEvent(PaywallEvent) }) {
        Text(stringResource(R.string.android))
        Text(stringResource(R.string.how_can_i_cancel_my_subscription))
        TextButton({ viewModel.sendEvent(CalendarUiModel) }) { Text(stringResource(R.string.cancel_subscription)) }
        Text(stringResource(R.string.how_can_i_get_a_refund))
        TextButton({ viewModel.sendEvent(GetRefundEvent) }) { Text(stringResource(R.string.get_a_refund)) }
        Text(stringResource(R.string.desktop_desc))
        listOf(R.string.desktop_desc_2, R.string.desktop_desc_3, R.string.desktop_desc_4, R.string.desktop_desc_5).forEach { Text(" \u2022 " + stringResource(it)) }
        val here = stringResource(R.string.here)
        Text(stringResource(R.string.desktop_desc_6, here), Modifier.clickable { viewModel.sendEvent(CancelDesktopEvent) })
    }
}

/** cancel_subscription_screen: SubscriptionScreens.CancelScreen's steps and survey (SubscriptionViewModel); effects go through app.feedback's collectEffects. */
@Composable
fun CancelScreen(navController: NavHostController, viewModel: SubscriptionViewModel = hiltViewModel()) {
    val context = LocalContext.current
    LaunchedEffect("side-effects_key") { collectEffects(viewModel, navController as ItemsSource, context)(this) }
    HelpPage(R.string.how_can_i_cancel_my_subscription_n_android, { viewModel.sendEvent(CancelEvent.OnBack) }) {
        Text(stringResource(R.string.cancel_android_desc))
        Steps(R.string.cancel_android_desc_1, R.string.cancel_android_desc_2, R.string.cancel_android_desc_3,
            R.string.cancel_android_desc_4, R.string.cancel_android_desc_5, R.string.cancel_android_desc_6)
        Text(stringResource(R.string.cancel_android_important, stringResource(R.string.important)))
        SurveyFeedback({ viewModel.sendEvent(CancelEvent.KeepSubscription) }, { viewModel.sendEvent(CancelEvent.ConfirmCancel) },
            { viewModel.sendEvent(CancelEvent.ReportIssue) })
    }
}

/** refund_subscription_screen: SubscriptionScreens.RefundScreen's store help page, support address and survey (SupportEventHandler). */
@Composable
fun RefundScreen(navController: NavHostController, viewModel: SupportEventHandler = hiltViewModel()) {
    val context = LocalContext.current
    LaunchedEffect("side-effects_key") { viewModel.SupportEventSuspendLambda(navController as ItemsSource, context) }
    HelpPage(R.string.how_can_i_get_a_refund_android, { viewModel.sendEvent(DataStoreActionRequiredPayload) }) {
        val helpPage = GoogleSupportClick()
        Text(stringResource(R.string.refund_desc, helpPage.url), Modifier.clickable { viewModel.sendEvent(helpPage) })
        Text("1. " + stringResource(R.string.refund_desc1, "support@vendor.example"), Modifier.clickable { viewModel.sendEvent(EmailSupportClick) })
        Text("2. " + stringResource(R.string.refund_desc2))
        Text("3. " + stringResource(R.string.refund_desc3))
        Text(stringResource(R.string.refund_desc4))
        SurveyFeedback({ viewModel.sendEvent(ConsentSourcePayload) }, { viewModel.sendEvent(ChallengeCreationIntentPayload) },
            { viewModel.sendEvent(EmailSupportClick) })
    }
}

/** desktop_subscription_screen: the web subscription's cancel steps and survey (EmailViewModel); effects go through collectEmailEffects. */
@Composable
fun DesktopSubscriptionScreen(navController: NavHostController, viewModel: EmailViewModel = hiltViewModel()) {
    val context = LocalContext.current
    LaunchedEffect("side-effects_key") { collectEmailEffects(viewModel, navController as ItemsSource, context) }
    HelpPage(R.string.cancel_desktop_title, { viewModel.sendEvent(DesktopClose) }) {
        Text(stringResource(R.string.cancel_desktop_desc))
        Steps(R.string.cancel_desktop_desc_1, R.string.cancel_desktop_desc_2, R.string.cancel_desktop_desc_3)
        SurveyFeedback({ viewModel.sendEvent(KeepWebSubscription) }, { viewModel.sendEvent(CancelWebSubscription) },
            { viewModel.sendEvent(SendFeedback) })
    }
}

@Composable
private fun HelpPage(title: Int, onBack: () -> Unit, content: @Composable () -> Unit) =
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(vertical = 12.dp))
        Text(stringResource(title))
        content()
    }

@Composable
private fun Steps(vararg steps: Int) = steps.forEachIndexed { i, step -> Text("${i + 1}. " + stringResource(step), Modifier.padding(start = 12.dp)) }

/** The "did you find the answer" survey: an answer runs [no] or [yes] and SurveyAnswerAction turns the question into its reply; [emailClick] writes to support. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SurveyFeedback(no: () -> Unit, yes: () -> Unit, emailClick: () -> Unit) {
    val showQuestion = remember { mutableStateOf<Any?>(true) }
    val title = remember { mutableStateOf(R.string.did_you_find_the_answer_you_were_looking_for) }
    val result = remember { mutableStateOf(R.string.survey_answers_yes) }
    Text(stringResource(title.value))
    if (showQuestion.value == true) Row {
        TextButton(SurveyAnswerAction(no, showQuestion, title, result as MutableState<Any?>, 0)) { Text(stringResource(R.string.no)) }
        TextButton(SurveyAnswerAction(yes, title as MutableState<Any?>, result, showQuestion, 1)) { Text(stringResource(R.string.yes)) }
    } else {
        Text(stringResource(result.value))
        TextButton(emailClick) { Text(stringResource(R.string.support)) }
    }
}
