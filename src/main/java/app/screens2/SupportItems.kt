package app.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import theme.ColorPrimary
import theme.TextSecondary
import theme.TitleText

/** The rows of the subscription help screens: numbered or bulleted text, text with a link, and the survey under them. */
object SupportItems {
    /**
     * [number] (a step number, a bullet, or alone a heading) before [text], indented by [indent] dp: the one numbered or
     * bullet item, which ContentBlocks.bulletText hands on to.
     */
    @JvmStatic
    fun NumberedItem(number: String?, text: String?, indent: Float, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) { NumberedItem(number, text, indent) }

    @Composable
    fun NumberedItem(number: String?, text: String?, indent: Float) =
        Row(Modifier.padding(start = indent.dp, top = 4.dp, bottom = 4.dp)) {
            if (number != null) {
                Text(number, color = if (text == null) TitleText else TextSecondary, fontWeight = if (text == null) FontWeight.SemiBold else null,
                    style = MaterialTheme.typography.bodyMedium)
            }
            if (text != null) Text(text, color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
        }

    /** [number] before the string [textRes] with [link] put in it; a click on the row runs [onClick]: the one linked item, which ContentBlocks.linkedText hands on to. */
    @JvmStatic
    fun LinkedItem(
        modifier: Modifier?, number: String?, indent: Float, textRes: Int, link: String, onClick: () -> Unit, options: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = AppUtils.composed(composer, changed) {
        val text = stringResource(textRes, link)
        val start = text.indexOf(link)
        Row((modifier ?: Modifier).padding(start = indent.dp, top = 4.dp).clickable(onClick = onClick)) {
            if (number != null) Text(number, color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
            Text(
                buildAnnotatedString {
                    append(text)
                    if (start >= 0) addStyle(SpanStyle(ColorPrimary, textDecoration = TextDecoration.Underline), start, start + link.length)
                },
                color = TextSecondary, style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /** The survey: [no] and [yes] answer it, [email] writes to support. */
    @JvmStatic
    fun ContactButtons(no: () -> Unit, yes: () -> Unit, email: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { showSurveyFeedback(no, yes, email) }
}
