/*
 * Works out a daily hydration goal from the user's weight and converts volumes between millilitres
 * and fluid ounces. Fluid ounce results go through roundToOneDecimal.
 */
package app.ui4

import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.WEIGHT_DEFAULT_KG
import com.quarefen.heartratemonitor.data.model.WeightType

/**
 * Dividing by this gives fluid ounces, and multiplying by it gives millilitres.
 */
private const val ML_PER_FL_OZ = 29.5735

/** The daily goal from the body weight: 30 ml per kg, or half a fluid ounce per pound. */
fun calculateDailyHydration(user: User): Hydration {
    val weight = user.weight
    return if (weight?.type == WeightType.LB.type) {
        // For example, a 160 lb weight gives a goal of 80.0 fl oz.
        Hydration(goal = roundToOneDecimal(weight.value * 0.5), type = HydrationUnitsType.FL_OZ.type)
    } else {
        // A null weight falls back to WEIGHT_DEFAULT_KG, and any type other than pounds counts as
        // kilograms, so 70 kg gives 2100.0 ml.
        Hydration(goal = ((weight?.value ?: WEIGHT_DEFAULT_KG) * 30).toDouble(), type = HydrationUnitsType.ML.type)
    }
}

fun convertVolumeUnits(value: Double, fromType: Int, toType: Int): Double = when {
    fromType == toType -> value
    // Any target other than fluid ounces is taken as millilitres; 500 ml gives 16.9 fl oz.
    toType == HydrationUnitsType.FL_OZ.type -> roundToOneDecimal(value / ML_PER_FL_OZ)
    else -> roundToOneDecimal(value * ML_PER_FL_OZ)
}

fun roundToOneDecimal(value: Double): Double = Math.round(value * 10) / 10.0
