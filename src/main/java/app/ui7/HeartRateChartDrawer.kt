/*
 * Draws a heart-rate chart on a Compose DrawScope in one of two layouts, and the constructor used
 * picks the layout. The first constructor sets variant 1, which draws a list of measurements with
 * axes and labels. The second sets variant 0, which draws a single measurement. invoke dispatches
 * on variant, so each draw method's cast of chartData matches what its constructor stored. Heights
 * are linear in the value: the largest y label maps to the top (y = 0), zero maps to the bottom,
 * and column positions come from the number of x labels.
 */
package app.ui7

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class HeartRateChartDrawer : (DrawScope) -> Unit {
    val variant: Int
    val density: Density
    val yLabels: List<Int>
    val xLabels: List<String>
    val gridColor: Color
    /**
     * In variant 1 this is the horizontal inset on both the left and right sides. In variant 0 it
     * is always 0 and is used as the upper value of the band.
     */
    val padding: Float
    val rangeHigh: Float
    /**
     * In variant 1 this is the lower value of the band. In variant 0 it holds startOffset, which
     * is read as a left offset in dp.
     */
    val rangeLow: Float
    val rangeColor: Color
    val currentIndicatorGradient: List<Color>
    /**
     * Holds a single MeasureChartData in variant 0 and a list of them in variant 1.
     */
    val chartData: Any

    // График со столбцом для каждого измерения и подписями осей
    constructor(
        density: Density,
        yLabels: List<Int>,
        xLabels: ArrayList<String>,
        gridColor: Color,
        padding: Float,
        rangeHigh: Float,
        rangeLow: Float,
        rangeColor: Color,
        currentIndicatorGradient: List<Color>,
        currentHeartRates: ArrayList<MeasureChartData>
    ) {
        variant = 1
        this.density = density
        this.yLabels = yLabels
        this.xLabels = xLabels
        this.gridColor = gridColor
        this.padding = padding
        this.rangeHigh = rangeHigh
        this.rangeLow = rangeLow
        this.rangeColor = rangeColor
        this.currentIndicatorGradient = currentIndicatorGradient
        this.chartData = currentHeartRates
    }

    // График с одним столбцом; startOffset задаёт левый отступ в dp
    constructor(
        yLabels: List<Int>,
        xLabels: List<String>,
        gridColor: Color,
        density: Density,
        rangeHigh: Float,
        rangeColor: Color,
        currentIndicatorGradient: List<Color>,
        data: MeasureChartData,
        startOffset: Float
    ) {
        variant = 0
        this.yLabels = yLabels
        this.xLabels = xLabels
        this.gridColor = gridColor
        this.density = density
        this.padding = 0f
        this.rangeHigh = rangeHigh
        this.rangeColor = rangeColor
        this.currentIndicatorGradient = currentIndicatorGradient
        this.chartData = data
        // startOffset is stored here, so drawVariant0 uses rangeLow as the dp x where the grid
        // rows and band begin.
        this.rangeLow = startOffset
    }

    /**
     * Only 0 and 1 are ever assigned, so every value other than 0 goes to the list layout.
     */
    override fun invoke(d: DrawScope) {
        when (variant) {
            0 -> drawVariant0(d)
            else -> drawVariant1(d)
        }
    }

    private fun drawVariant0(d: DrawScope) {
        with(density) {
            val data = chartData as MeasureChartData
            val canvasWidth = d.size.width
            val canvasHeight = d.size.height
            // yLabels must be non-empty, because maxOrNull()!! below throws on an empty list.
            val rows = yLabels.size
            val columns = xLabels.size

            // 1. Рисуем сетку
            for (i in 1 until rows) {
                // Draws rows − 1 interior lines and skips the edges. For example, 4 labels and a
                // height of 400 give lines at 100, 200 and 300.
                val y = canvasHeight / rows * i

                d.drawLine(
                    color = gridColor,
                    start = Offset(rangeLow.dp.toPx(), y),
                    end = Offset(canvasWidth - 0f, y),
                    strokeWidth = 1.dp.toPx()
                )
            }

            // Draws columns + 1 lines so both the left and right edges are included. For example,
            // 6 labels and a width of 600 give lines every 100 px from 0 to 600.
            for (i in 0 until columns + 1) {
                val x = (canvasWidth - 2 * 0f) / columns * i + 0f

                d.drawLine(
                    color = gridColor,
                    start = Offset(x, 0f),
                    end = Offset(x, canvasHeight),
                    strokeWidth = 1.dp.toPx()
                )
            }

            // 2. Рисуем прямоугольник
            val top = (yLabels.maxOrNull()!! - padding) / yLabels.maxOrNull()!! * canvasHeight
            // Because padding is 0 here, top is 0, so the band starts at the canvas top. For
            // example, a max label of 200, rangeHigh of 120 and height of 400 give a bottom of
            // (200−120)/200·400 = 160.
            val bottom = (yLabels.maxOrNull()!! - rangeHigh) / yLabels.maxOrNull()!! * canvasHeight

            d.drawRect(
                color = rangeColor,
                topLeft = Offset(rangeLow.dp.toPx(), top),
                size = Size(canvasWidth - 0f, bottom - top)
            )

            // 4. Рисуем интервал
            val gradient = Brush.verticalGradient(currentIndicatorGradient)
            // For example, a max of 200, a value of 150 and a height of 400 give an indicator top
            // of 100.
            val indicatorTop = (yLabels.maxOrNull()!!.toFloat() - data.value) / yLabels.maxOrNull()!! * canvasHeight
            // The indicator uses the second-to-last column. With exactly one x label the index is
            // -1 and nothing is drawn.
            val itemIndex = xLabels.lastIndex - 1

            if (itemIndex != -1) {
                // The position is that column's left grid line shifted 16 dp to the right.
                val indicatorCenter = (canvasWidth - -2 * 0f) / xLabels.size * itemIndex + 16.dp.toPx() + 0f

                // The bar is 40 raw pixels wide, centred on indicatorCenter, and runs from the
                // value down to the bottom edge. These sizes are in pixels, not dp.
                d.drawRoundRect(
                    brush = gradient,
                    topLeft = Offset(indicatorCenter - 20, indicatorTop),
                    size = Size(40f, canvasHeight - indicatorTop)
                )

                // currentIndicatorGradient needs at least two colours, because index 1 colours the
                // outer dot.
                d.drawCircle(
                    color = currentIndicatorGradient[1],
                    radius = 20f,
                    center = Offset(indicatorCenter, indicatorTop)
                )

                // Drawn after the coloured circle, this white dot covers its centre and leaves a
                // 10 px ring.
                d.drawCircle(
                    color = Color.White,
                    radius = 10f,
                    center = Offset(indicatorCenter, indicatorTop)
                )
            }
        }
    }

    private fun drawVariant1(d: DrawScope) {
        with(density) {
            val canvasWidth = d.size.width
            val canvasHeight = d.size.height
            // The value 40 is converted as dp, both for the left margin and for the space kept
            // below the plot.
            val axisOffset = 40f
            // Нижние 40 dp оставлены под подписи оси X
            val chartHeight = canvasHeight - axisOffset.dp.toPx()
            val rows = yLabels.size
            val columns = xLabels.size

            // 1. Рисуем сетку
            for (i in 1 until rows) {
                // Spacing uses chartHeight, not canvas height, so the grid rows stay above the
                // label strip.
                val y = chartHeight / rows * i

                d.drawLine(
                    color = gridColor,
                    start = Offset(axisOffset.dp.toPx(), y),
                    end = Offset(canvasWidth - padding, y),
                    strokeWidth = 1.dp.toPx()
                )
            }

            for (i in 0 until columns + 1) {
                // For example, at density 1 with width 400, padding 10 and 4 columns, the step is
                // (400−40−20)/4 = 85, giving lines from x = 50 to 390.
                val x = (canvasWidth - axisOffset.dp.toPx() - 2 * padding) / columns * i + axisOffset.dp.toPx() + padding

                d.drawLine(
                    color = gridColor,
                    start = Offset(x, 0f),
                    end = Offset(x, chartHeight),
                    strokeWidth = 1.dp.toPx()
                )
            }

            // Оси
            d.drawLine(
                color = Color.Black,
                start = Offset(axisOffset.dp.toPx(), chartHeight),
                end = Offset(canvasWidth - padding, chartHeight),
                strokeWidth = 2.dp.toPx()
            )
            // The axes are drawn after the grid so they lie on top of it. The vertical axis sits
            // at the 40 dp margin, and the horizontal axis runs along chartHeight.
            d.drawLine(
                color = Color.Black,
                start = Offset(axisOffset.dp.toPx(), 0f),
                end = Offset(axisOffset.dp.toPx(), chartHeight),
                strokeWidth = 2.dp.toPx()
            )

            // 2. Рисуем прямоугольник
            val top = (yLabels.maxOrNull()!! - rangeHigh) / yLabels.maxOrNull()!! * chartHeight
            // For example, a max of 200, rangeHigh of 100, rangeLow of 60 and chartHeight of 400
            // give top 200, bottom 280, and a band 80 px tall.
            val bottom = (yLabels.maxOrNull()!! - rangeLow) / yLabels.maxOrNull()!! * chartHeight

            // The band width runs from the y axis to width − padding, matching the horizontal grid
            // lines.
            d.drawRect(
                color = rangeColor,
                topLeft = Offset(axisOffset.dp.toPx(), top),
                size = Size(canvasWidth - axisOffset.dp.toPx() - padding, bottom - top)
            )

            // 4. Рисуем интервал
            val gradient = Brush.verticalGradient(currentIndicatorGradient)

            @Suppress("UNCHECKED_CAST")
            for (data in chartData as List<MeasureChartData>) {
                val indicatorTop = (yLabels.maxOrNull()!!.toFloat() - data.value) / yLabels.maxOrNull()!! * chartHeight
                // The entry is placed at the first x label equal to its hour. Entries whose hour
                // is not among the labels are not drawn.
                val itemIndex = xLabels.indexOf(data.hour)

                if (itemIndex != -1) {
                    // This uses the same formula as the vertical grid lines, so each bar is
                    // centred on its column's left line.
                    val indicatorCenter = (canvasWidth - axisOffset.dp.toPx() - 2 * padding) / xLabels.size * itemIndex + axisOffset.dp.toPx() + padding

                    d.drawRoundRect(
                        brush = gradient,
                        topLeft = Offset(indicatorCenter - 20, indicatorTop),
                        size = Size(40f, chartHeight - indicatorTop)
                    )

                    d.drawCircle(
                        color = currentIndicatorGradient[1],
                        radius = 20f,
                        center = Offset(indicatorCenter, indicatorTop)
                    )

                    d.drawCircle(
                        color = Color.White,
                        radius = 10f,
                        center = Offset(indicatorCenter, indicatorTop)
                    )
                }
            }

            // Подписи осей
            val canvas = d.drawContext.canvas

            // Each value label is right-aligned to end at 25 dp and shifted 20 px below its
            // value's height, so the top label at y = 0 stays visible.
            yLabels.forEach { label ->
                val y = (yLabels.maxOrNull()!!.toFloat() - label) / yLabels.maxOrNull()!! * chartHeight

                canvas.nativeCanvas.drawText(
                    label.toString(),
                    25.dp.toPx(),
                    y + 20f,
                    TextPaint().apply {
                        color = Color.Black.toArgb()
                        textSize = 12.sp.toPx()
                        textAlign = Paint.Align.RIGHT
                    }
                )
            }

            // Each x label is centred on its column's left grid line, 60 px below the plot. The
            // rightmost grid line has no label.
            xLabels.forEachIndexed { index, label ->
                val x = (canvasWidth - axisOffset.dp.toPx() - 2 * padding) / xLabels.size * index + axisOffset.dp.toPx() + padding

                canvas.nativeCanvas.drawText(
                    label,
                    x,
                    60f + chartHeight,
                    TextPaint().apply {
                        color = Color.Black.toArgb()
                        textSize = 14.sp.toPx()
                        textAlign = Paint.Align.CENTER
                    }
                )
            }
        }
    }
}
