/*
 * Describes one quick-add water button and provides two fixed preset lists, one in milliliters and
 * one in fluid ounces, each ending with a custom entry. Each entry pairs a drawable id, a numeric
 * amount, a label built from a string resource with the amount as a string argument, and the
 * integer type code of its unit.
 */
package app.hydration

import app.di.DrawableIds
import app.di.StringIds
import app.ui6.UiText
import app.ui6.UiTextFactory
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType

/**
 * The custom entry has amount 0.0, and its label is built without a count argument.
 */
data class HydrationAmountUi(
    val icon: Int,
    val isCustom: Boolean,
    val amount: Double,
    val text: UiText,
    val unitsType: Int,
) {
    companion object {
        /**
         * Each label's number is a separate string from the Double amount, so changing one amount
         * means changing its label too.
         */
        val ML_AMOUNTS = listOf(
            HydrationAmountUi(
                DrawableIds.ic_glass,
                false,
                200.0,
                UiTextFactory.fromResource(StringIds.count_ml, "200"),
                HydrationUnitsType.ML.type,
            ),
            HydrationAmountUi(
                DrawableIds.ic_jar,
                false,
                300.0,
                UiTextFactory.fromResource(StringIds.count_ml, "300"),
                HydrationUnitsType.ML.type,
            ),
            HydrationAmountUi(
                DrawableIds.ic_bottle,
                false,
                500.0,
                UiTextFactory.fromResource(StringIds.count_ml, "500"),
                HydrationUnitsType.ML.type,
            ),
            HydrationAmountUi(
                DrawableIds.ic_water_action_add,
                true,
                0.0,
                UiTextFactory.fromResource(StringIds.custom),
                HydrationUnitsType.ML.type,
            ),
        )

        /**
         * Uses the same icons in the same order as ML_AMOUNTS, so index i matches across both
         * lists; labels drop trailing zeros, as 17.0 shows "17".
         */
        val FL_OZ_AMOUNTS = listOf(
            HydrationAmountUi(
                DrawableIds.ic_glass,
                false,
                6.8,
                UiTextFactory.fromResource(StringIds.count_fl_oz, "6.8"),
                HydrationUnitsType.FL_OZ.type,
            ),
            HydrationAmountUi(
                DrawableIds.ic_jar,
                false,
                10.1,
                UiTextFactory.fromResource(StringIds.count_fl_oz, "10.1"),
                HydrationUnitsType.FL_OZ.type,
            ),
            HydrationAmountUi(
                DrawableIds.ic_bottle,
                false,
                17.0,
                UiTextFactory.fromResource(StringIds.count_fl_oz, "17"),
                HydrationUnitsType.FL_OZ.type,
            ),
            HydrationAmountUi(
                DrawableIds.ic_water_action_add,
                true,
                0.0,
                UiTextFactory.fromResource(StringIds.custom),
                HydrationUnitsType.FL_OZ.type,
            )
        )
    }
}
