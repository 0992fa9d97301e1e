/*
 * A survey answer click handler. It first runs the supplied onClick and then fills three shared
 * MutableStates, so the answer's follow-up content recomposes. Index 0 and every other index,
 * including negative values, write different values into those states.
 */
package app.survey.ui

import androidx.compose.runtime.MutableState
import app.di.StringIds

class SurveyAnswerAction(
    val `$onClick`: Function0<Unit>,
    val `$showActions`: MutableState<Any?>,
    val `$answerTitle`: MutableState<Int>,
    val `$answerDescription`: MutableState<Any?>,
    val `$index`: Int
) : Function0<Unit> {
    override fun invoke() {
        when (this.`$index`) {
            // Index 0 writes false into showActions and string ids into title and description.
            0 -> {
                // In both branches onClick runs before any state write, so it still sees the
                // values the states held before the click.
                this.`$onClick`.invoke()
                this.`$showActions`.value = false
                this.`$answerTitle`.value = StringIds.didn_t_find_what_you_were_looking_for_no_worries
                this.`$answerDescription`.value = StringIds.survey_answers_no
            }
            else -> {
                // For this answer the three states are passed as title, description and showActions.
                this.`$onClick`.invoke()
                this.`$showActions`.value = StringIds.awesome
                this.`$answerTitle`.value = StringIds.survey_answers_yes
                this.`$answerDescription`.value = false
            }
        }
    }
}
