package app.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.di.StringIds
import app.syvolio.resultContent
import app.ui.AppUtils
import app.ui.components.PrimaryButton
import app.velvitor.data.VelviTorInfo
import theme.LinkColor
import theme.Negative
import theme.NegativeLight
import theme.Positive
import theme.PositiveLight
import theme.TitleText

/** Text blocks of the help and heart-age screens, in the lowered call form their callers use. */
object ContentBlocks {
    /** [lead] (a question, or a bullet before [text]) and [text] in a row, indented by [indent]. */
    @JvmStatic
    fun bulletText(lead: String?, text: String?, indent: Float, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) {
            Row(Modifier.padding(start = indent.dp, top = 4.dp, bottom = 4.dp)) {
                if (lead != null) Text(lead, color = TitleText, fontWeight = if (text == null) FontWeight.SemiBold else null)
                if (text != null) Text(text, color = TitleText)
            }
        }

    /** The text [textId] with [linkLabel] put in its place as a link; a click on it runs [onClick]. */
    @JvmStatic
    fun linkedText(modifier: Modifier?, style: Any?, padding: Float, textId: Int, linkLabel: String, onClick: () -> Unit, maxLines: Int,
                   composer: Composer, changed: Int, defaults: Int) = AppUtils.composed(composer, changed) {
        val text = stringResource(textId, linkLabel)
        val start = text.indexOf(linkLabel)
        val annotated = buildAnnotatedString {
            if (start < 0) append(text) else {
                append(text.substring(0, start))
                withStyle(SpanStyle(color = LinkColor)) { append(linkLabel) }
                append(text.substring(start + linkLabel.length))
            }
        }
        Text(annotated, (modifier ?: Modifier).padding(padding.dp).clickable(onClick = onClick), color = TitleText)
    }

    /** The heart-age result: the chart of the heart age beside the user's age (coloured by older or younger), its verdict and a way to measure again. */
    @JvmStatic
    fun velviTorForm(info: VelviTorInfo, onMeasure: () -> Unit, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(StringIds.what_is_your_heart_age), color = TitleText, style = MaterialTheme.typography.headlineSmall)
            val colors = if (info.predictedAge > info.realAge) listOf(Negative, NegativeLight) else listOf(Positive, PositiveLight)
            resultContent(info, remember(info) { mutableStateOf(listOf(info.predictedAge, info.realAge)) }, colors)(this)
            Text(stringResource(info.title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(info.description))
            PrimaryButton(Modifier.fillMaxWidth(), stringResource(StringIds.measure_heart_rate), onClick = onMeasure)
        }
    }
}
