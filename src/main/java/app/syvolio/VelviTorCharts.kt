package app.syvolio

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import app.velvitor.data.VelviTorInfo
import chart.HeartAgeChartSize

val VelviTorCardChart = HeartAgeChartSize(240.dp, 64.dp)

val VelviTorResultChart = HeartAgeChartSize(320.dp, 120.dp)

/** Blurs the heart-age card while it is kept for premium users. */
fun GraphicsLayerScope.applyVelviTorLayer(info: VelviTorInfo) {
    if (info.showPremium) renderEffect = BlurEffect(16f, 16f)
}
