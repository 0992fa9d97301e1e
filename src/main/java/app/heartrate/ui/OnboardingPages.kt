/*
 * Builds the onboarding pages, each laid out by the private Page: optional title and subtitle, a
 * weighted body and an optional full-width button. Every page keeps only the ContentUi entries of
 * its content list. Choice pages go through OptionsPage, which holds the selection in a remembered
 * MutableIntState starting at 0 and hands it to handler objects built with a code, so the first
 * option is preselected. Functions taking Composer and changed are lowered-call forms wrapped by
 * AppUtils.composed; InfoPage backs three of them with a button that sends NavigateNext.
 */
package app.heartrate.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.heartrate.screen.EventHandler
import app.heartrate.screen.LambdaAdapter
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import com.quarefen.heartratemonitor.data.model.Gender
import id.ContentUi
import id.NavigateNext
import theme.CardBorder
import theme.ColorPrimary

/** The analysing page: each of [content] is ticked off in turn, then the next page opens. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MeasurementScreen(title: String?, subtitle: String?, btnText: String?, content: List<Any>, onEventSent: EventHandler) {
    // Entries that are not ContentUi are dropped, so marks and rows line up by index.
    val items = content.filterIsInstance<ContentUi>()
    // One mark per item, 0 at first; a row's checkmark shows only when its mark equals 1f exactly.
    val marks = remember { mutableStateListOf(*Array(items.size) { 0f }) }
    // Runs once; SequentialAnimation gets the item ids, the handler and the shared marks list.
    LaunchedEffect(Unit) { SequentialAnimation(items.map { it.id }, onEventSent, marks) }
    Page(title, subtitle) {
        items.forEachIndexed { i, item ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(item.text(), Modifier.weight(1f))
                AnimatedVisibility(marks[i] == 1f, content = AnimatedCheckmarkContent as @Composable AnimatedVisibilityScope.() -> Unit)
            }
        }
    }
}

/** An info page: [content]'s texts and a button to the next page. */
@Composable
fun ContentSection(title: String?, subtitle: String?, btnText: String?, content: List<Any>, onEventSent: EventHandler) =
    Page(title, subtitle, btnText, { onEventSent(NavigateNext) }) {
        content.filterIsInstance<ContentUi>().forEach { Text(it.text(), Modifier.padding(vertical = 4.dp)) }
    }

/** One choice of a list, framed in the accent colour while selected; a click hands its [title] on. */
@Composable
fun SelectableOption(title: String, isSelected: Boolean, modifier: Modifier = Modifier, icon: Int? = null, onClick: (String) -> Unit) {
    // The border colour is the only cue of selection; a click passes the title, not an index.
    Row(
        modifier.fillMaxWidth().border(1.dp, if (isSelected) ColorPrimary else CardBorder, RoundedCornerShape(8.dp))
            .clickable { onClick(title) }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon no image is drawn.
        icon?.let { Image(painterResource(it), null, Modifier.size(40.dp).padding(end = 12.dp)) }
        Text(title)
    }
}

/** The gender page: one choice of [content], sent as the user's gender. */
fun GenderContent(gender: Gender?, title: String, description: String, content: List<Any>, onEventSent: LambdaAdapter, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        val options = content.filterIsInstance<ContentUi>()
        val selected = remember { mutableIntStateOf(0) }
        // OptionSelectedHandler is built with code 0 and a wrapper around onEventSent; the gender
        // argument is null, so no pictures are shown.
        OptionsPage(title, description, options, null, selected, OptionSelectedHandler({ onEventSent(it) }, options, selected, 0))
    }

/** The body-type page: one choice of [content], each pictured for the user's [gender]. */
fun ProfileContent(gender: Gender?, title: String, description: String, content: List<Any>, onEventSent: LambdaAdapter, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        val options = content.filterIsInstance<ContentUi>()
        val selected = remember { mutableIntStateOf(0) }
        // Passing gender makes OptionsPage picture each option; OptionClickAction also gets the
        // context and code 1.
        OptionsPage(title, description, options, gender, selected, OptionClickAction(onEventSent, options, LocalContext.current, selected, 1))
    }

object UiHelpers {
    /** A problem page: one choice of [content], sent with the button. */
    @Composable
    fun SelectableList(title: String?, subtitle: String?, btnText: String?, content: List<Any>, onEventSent: EventHandler) {
        val options = content.filterIsInstance<ContentUi>()
        val selected = remember { mutableIntStateOf(0) }
        // btnText is passed on, and null falls back to the continue label.
        OptionsPage(title, subtitle, options, null, selected, OptionSelectedHandler(onEventSent, options, selected, 1), btnText)
    }
}

object ComposeScreens {
    /** A cover page: its picture above the texts, and a button to the next page. */
    @Composable
    fun CoverCard(cover: CoverUiModel, title: String?, subtitle: String?, action: String?, onEventSent: EventHandler) =
        Page(null, null, action, { onEventSent(NavigateNext) }) {
            // The picture shows only when defaultImageRes is set; a null title or subtitle prints
            // as empty text.
            cover.defaultImageRes?.let { Image(painterResource(it), null, Modifier.fillMaxWidth()) }
            Text(title.orEmpty(), style = MaterialTheme.typography.headlineMedium)
            Text(subtitle.orEmpty())
        }
}

@Composable
private fun ContentUi.text() = title ?: titleRes?.let { stringResource(it) } ?: ""

@Composable
private fun OptionsPage(title: String?, subtitle: String?, options: List<ContentUi>, gender: Gender?, selected: androidx.compose.runtime.MutableIntState, onSubmit: () -> Unit, btnText: String? = null) =
    Page(title, subtitle, btnText ?: stringResource(R.string.continue_label), onSubmit) {
        options.forEachIndexed { i, option ->
            val icon = if (gender == null) null else if (gender.type == 1) option.image else option.imageFemale
            // Each row's SelectIndexAction carries its index i and the shared selection.
            SelectableOption(option.text(), selected.intValue == i, Modifier.padding(vertical = 6.dp), icon, SelectIndexAction(i, selected, 0))
        }
    }

@Composable
private fun Page(title: String?, subtitle: String?, btnText: String? = null, onClick: () -> Unit = {}, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null title or subtitle is skipped, not drawn empty.
        title?.let { Text(it, style = MaterialTheme.typography.headlineMedium) }
        subtitle?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
        // Weight 1 lets the body take the spare height, so the button stays at the bottom.
        Column(Modifier.weight(1f)) { content() }
        // A null btnText leaves the page without a button.
        btnText?.let { Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(it) } }
    }
}

/** ValueInputSection in the lowered call form that EventScreenWrapper (mode 0) restarts it with. */
fun ValueInputSection(title: String, description: String, buttonText: String, onEventSent: LambdaAdapter, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { ValueInputSection(title, description, buttonText) { onEventSent(it) } }

/** EventScreenWrapper's other pages (modes 1, 2 and the rest), whose bodies no file holds: the texts and a button to the next page. */
fun ProfileField(title: String, description: String, buttonText: String, onEventSent: LambdaAdapter, composer: Composer, changed: Int) =
    InfoPage(title, description, buttonText, onEventSent, composer, changed)

/**
 * Same page as ProfileField, through InfoPage.
 */
fun ProfileForm(title: String, description: String, buttonText: String, onEventSent: LambdaAdapter, composer: Composer, changed: Int) =
    InfoPage(title, description, buttonText, onEventSent, composer, changed)

fun EmptyStateMessage(title: String, description: String, buttonText: String, onEventSent: LambdaAdapter, composer: Composer, changed: Int) =
    InfoPage(title, description, buttonText, onEventSent, composer, changed)

/**
 * Shows the texts and a button sending NavigateNext, with an empty body.
 */
private fun InfoPage(title: String, description: String, buttonText: String, onEventSent: LambdaAdapter, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { Page(title, description, buttonText, { onEventSent(NavigateNext) }) {} }
