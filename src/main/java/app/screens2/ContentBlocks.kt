package app.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.StringIds
import app.syvolio.resultContent
import app.ui.AppUtils
import app.ui.components.PrimaryButton
import app.velvitor.data.VelviTorInfo
import theme.Negative
import theme.NegativeLight
import theme.Positive
import theme.PositiveLight
import theme.TitleText

/** Text blocks of the help and heart-age screens, in the lowered call form their callers use. */
object ContentBlocks {
    /** [lead] (a question, or a bullet before [text]) and [text] in a row, indented by [indent]: SupportItems' numbered item. */
    @JvmStatic
    fun bulletText(lead: String?, text: String?, indent: Float, composer: Composer, changed: Int, defaults: Int) =
        SupportItems.NumberedItem(lead, text, indent, composer, changed, defaults)

    /** The text [textId] with [linkLabel] put in its place as a link, after [lead]; a click runs [onClick]: SupportItems' linked item. */
    @JvmStatic
    fun linkedText(modifier: Modifier?, lead: String?, indent: Float, textId: Int, linkLabel: String, onClick: () -> Unit, options: Int,
                   composer: Composer, changed: Int, defaults: Int) =
        SupportItems.LinkedItem(modifier, lead, indent, textId, linkLabel, onClick, options, composer, changed, defaults)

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
