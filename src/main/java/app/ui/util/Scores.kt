package app.ui.util

import kotlin.math.exp
import kotlin.math.sqrt

/**
 * Maps four inputs to a value strictly between 0 and 100 through a logistic curve. Each
 * input is centred and scaled before weighting. Weight and rmssd carry negative
 * weights, so raising them lowers the score. Example: inputs 60, 160, 50 and 20 all
 * normalise to 0, linearSum is 0, and the score is 50.
 */
fun computeScore(
    heartRate: Double,
    height: Double,
    weight: Double,
    rmssd: Double
): Double {
    val recoveryNorm = (heartRate - 60.0) / 40.0
    val sleepNorm    = (height    - 160.0) / 40.0
    val actNorm      = (weight - 50.0)  / 50.0
    val readNorm     = (rmssd - 20.0) / 80.0

    val linearSum = 0.3 * recoveryNorm +
            0.2 * sleepNorm +
            (-0.1) * actNorm +
            (-0.4) * readNorm

    // For a very negative sum, exp overflows to infinity and the score becomes 0 rather
    // than NaN. Only NaN inputs produce NaN.
    val score = 1.0 / (1.0 + exp(-linearSum))
    return score * 100.0
}

/**
 * Returns the root mean square of the differences between neighbouring entries, not the
 * spread around a mean. Fewer than two entries give null. Example: [1.0, 3.0, 2.0] gives
 * differences -2 and 1, a sum of squares of 5, a mean of 2.5 and a result of about 1.58.
 */
fun standardDeviation(data: List<Double?>): Double? {
    if (data.size <= 1) return null

    var sum = 0.0
    for (i in 0 until data.size - 1) {
        val num1 = data[i]
        val num2 = data[i + 1]
        // A pair with a null member is skipped but still counted in the divisor below, so
        // each skipped pair lowers the result. A list of only nulls returns 0.0.
        if (num1 == null || num2 == null) continue
        val diff = num1 - num2
        sum += diff * diff
    }

    val avg = sum / (data.size - 1)
    return sqrt(avg)
}
