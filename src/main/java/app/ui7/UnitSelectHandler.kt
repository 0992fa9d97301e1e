/*
 * Handles a unit choice by storing the chosen string, then resetting the picker layout and values
 * to fixed defaults for that unit and reporting them to onSelect. Kind 0 switches height between
 * HeightType.INCH and HeightType.CM; any other kind switches hydration between
 * HydrationUnitsType.ML and FL_OZ. Each call overwrites value1, value2, type, widthWeight and
 * range1, so earlier picker values are lost even when the same unit is chosen again. The int
 * argument u is not read.
 */
package app.ui7

import app.function.l_2
import androidx.compose.runtime.MutableFloatState as ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import com.quarefen.heartratemonitor.data.model.HEIGHT_RANGE_CM
import com.quarefen.heartratemonitor.data.model.HEIGHT_RANGE_FT
import com.quarefen.heartratemonitor.data.model.HYDRATION_RANGE_FL_OZ
import com.quarefen.heartratemonitor.data.model.HYDRATION_RANGE_ML
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import y1.y0_2

class UnitSelectHandler(
    private val selected: y0_2<Boolean>,
    private val value1: ParcelableSnapshotMutableIntState,
    private val value2: ParcelableSnapshotMutableIntState,
    private val type: y0_2<Any?>,
    private val onSelect: l_2,
    private val stateUnits: y0_2<String>,
    private val widthWeight: ParcelableSnapshotMutableFloatState,
    private val range1: y0_2<IntProgression>,
    private val kind: Int
) : Function2<Int, String, Unit> {
    override fun invoke(
        u: Int,
        v: String
    ) {
        when (kind) {
            0 -> {
                val tmp0 = selected
                val tmp1 = value1
                val tmp2 = value2
                val tmp3 = type
                val tmp4 = onSelect
                val tmp5 = stateUnits
                val tmp6 = widthWeight
                val tmp7 = range1
                tmp0.value = true
                tmp5.value = v
                // Only an exact match with HeightType.INCH.units takes the inch path; any other
                // string falls to the CM defaults.
                if (tmp5.value as String == HeightType.INCH.units) {
                    tmp6.floatValue = 0.333f
                    tmp7.value = HEIGHT_RANGE_FT
                    tmp1.intValue = 5
                    tmp2.intValue = 7
                    tmp3.value = HeightType.INCH
                } else {
                    tmp7.value = HEIGHT_RANGE_CM
                    tmp6.floatValue = 0.5f
                    tmp1.intValue = 160
                    tmp2.intValue = 0
                    tmp3.value = HeightType.CM
                }
                // Example: choosing the inch units gives onSelect (5, 7, HeightType.INCH), with
                // widthWeight 0.333 and range HEIGHT_RANGE_FT. Any other unit gives (160, 0,
                // HeightType.CM).
                tmp4(
                    tmp1.intValue,
                    tmp2.intValue,
                    tmp3.value
                )
            }
            else -> {
                val tmp0_0 = selected
                val tmp1_0 = value1
                val tmp2_0 = value2
                val tmp3_0 = type
                val tmp4_0 = onSelect
                val tmp5_0 = stateUnits
                val tmp6_0 = widthWeight
                val tmp7_0 = range1
                tmp0_0.value = true
                tmp5_0.value = v
                // Here ML is the matched case, so an unrecognized string lands on FL_OZ, the
                // opposite of the height branch, which defaults to CM.
                if (tmp5_0.value as String == HydrationUnitsType.ML.units) {
                    tmp6_0.floatValue = 0.5f
                    tmp7_0.value = HYDRATION_RANGE_ML
                    tmp1_0.intValue = 250
                    tmp2_0.intValue = 0
                    tmp3_0.value = HydrationUnitsType.ML
                } else {
                    tmp6_0.floatValue = 0.333f
                    tmp7_0.value = HYDRATION_RANGE_FL_OZ
                    tmp1_0.intValue = 8
                    tmp2_0.intValue = 5
                    tmp3_0.value = HydrationUnitsType.FL_OZ
                }
                // onSelect reads value1, value2 and type back after the writes above: ML yields
                // (250, 0, HydrationUnitsType.ML) and FL_OZ yields (8, 5,
                // HydrationUnitsType.FL_OZ).
                tmp4_0(
                    tmp1_0.intValue,
                    tmp2_0.intValue,
                    tmp3_0.value
                )
            }
        }
    }
}
