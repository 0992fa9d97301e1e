package chart

import androidx.compose.ui.unit.Dp

/** The drawing size of a heart-age chart. */
data class HeartAgeChartSize(val width: Dp, val height: Dp)
