package insight

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.InsightUiModel

/** An insight's title in [style], with a lock while it is locked; a click hands the insight on. */
fun InsightItem(modifier: Modifier, style: TextStyle, insight: InsightUiModel, onClick: (InsightUiModel) -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        Row(modifier.clickable { onClick(insight) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(insight.title, Modifier.weight(1f), style = style)
            if (insight.locked) Image(painterResource(R.drawable.ic_insights_lock), null, Modifier.size(20.dp))
        }
    }
