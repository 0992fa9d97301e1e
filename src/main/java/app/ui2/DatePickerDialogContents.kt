package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R
import g1.b1_2
import y1.q_2

/** The date range dialog's title and its buttons' labels. */
object DatePickerDialogContents {
    @JvmField
    val title = g2.a_2(-1131935100, { composer: q_2, changed: Int ->
        AppUtils.composed(composer, changed) { Text(stringResource(R.string.select_date_range), Modifier.padding(start = 24.dp, top = 16.dp)) }
    }, false)

    @JvmField
    val dismissContent = g2.a_2(-1131935101, { _: b1_2, composer: q_2, changed: Int ->
        AppUtils.composed(composer, changed) { Text(stringResource(R.string.cancel)) }
    }, false)

    @JvmField
    val confirmContent = g2.a_2(-1131935102, { _: b1_2, composer: q_2, changed: Int ->
        AppUtils.composed(composer, changed) { Text(stringResource(R.string.ok)) }
    }, false)
}
