package app.dailycontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.survey.ui.SurveyAnswerAction
import com.quarefen.heartratemonitor.R

/** The survey question [title] with its no and yes answers: SurveyAnswerAction runs [no] or [yes] and turns the question into its reply. */
@Suppress("UNCHECKED_CAST")
@Composable
fun WeightSheetLambda(title: MutableIntState, no: () -> Unit, showQuestion: MutableState<Boolean>, result: MutableIntState, yes: () -> Unit) =
    Column {
        Text(stringResource(title.intValue))
        Row {
            TextButton(SurveyAnswerAction(no, showQuestion as MutableState<Any?>, title, result as MutableState<Any?>, 0)) { Text(stringResource(R.string.no)) }
            TextButton(SurveyAnswerAction(yes, title as MutableState<Any?>, result, showQuestion as MutableState<Any?>, 1)) { Text(stringResource(R.string.yes)) }
        }
    }
