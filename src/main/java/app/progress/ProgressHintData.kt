/*
 * Pairs a title and description string resource with a range of progress percentages. The
 * companion list holds six hints whose ranges run from 0 through 100 with no gaps or overlaps, so
 * any value in that span matches exactly one hint.
 */
package app.progress

import androidx.annotation.StringRes

import app.di.StringIds

data class ProgressHintData(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val progress: IntRange
) {
    companion object {

        /**
         * For example, progress 60 falls in 50..74 and gets the measuring title with the third
         * hint. A value below 0 or above 100 matches none.
         */
        val progressHints = listOf(
            ProgressHintData(
                title = StringIds.calibrating,
                description = StringIds.measuring_hint_1,
                progress = 0..9
            ),
            ProgressHintData(
                title = StringIds.measuring,
                description = StringIds.measuring_hint_2,
                progress = 10..49
            ),
            ProgressHintData(
                title = StringIds.measuring,
                description = StringIds.measuring_hint_3,
                progress = 50..74
            ),
            ProgressHintData(
                title = StringIds.measuring,
                description = StringIds.measuring_hint_4,
                progress = 75..89
            ),
            ProgressHintData(
                title = StringIds.calculating,
                description = StringIds.measuring_hint_5,
                progress = 90..99
            ),
            ProgressHintData(
                title = StringIds.calculating,
                description = StringIds.measuring_hint_6,
                progress = 100..100
            ),
        )
    }
}
