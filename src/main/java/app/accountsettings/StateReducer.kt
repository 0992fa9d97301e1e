/*
 * Packs many one-line transformations into one function type, so a single class can serve wherever
 * an (Any?) -> Any? is accepted; the integer fixed at construction picks the branch. State
 * branches return new objects from data-class copy and leave the input unchanged. Other branches
 * build Compose values, such as a full-row grid span or a 500 ms cross-fade, or convert and cast
 * plain values.
 */
package app.accountsettings

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.forgotpassword.ForgotPasswordState
import app.login2.AuthState
import app.login3.LoginState
import app.state.ChangePasswordState
import home.HomeState
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.ErrorData

/** Small reducers and lambdas, picked by [switch]. */
class StateReducer(
    private val switch: Int,
) : (Any?) -> Any? {
    /**
     * Most branches cast value to one state type, and the wrong type throws ClassCastException.
     * The Unit branches ignore value, and unknown switch values return Unit.
     */
    override fun invoke(value: Any?): Any? =
        when (switch) {
            // Only this branch turns the delete popup on; branch 2 turns it off while also
            // clearing loading.
            0 -> (value as State).copy(showDeletePopup = true)
            1 -> (value as State).copy(loading = false)
            2 -> (value as State).copy(loading = false, showDeletePopup = false)
            3 -> (value as State).copy(loading = false)
            4 -> (value as AuthState).copy(loading = true)
            5 -> (value as AuthState).copy(loading = true)
            6 -> (value as AuthState).copy(error = null)
            7 -> (value as AuthState).copy(loading = false)
            8 -> (value as AuthState).copy(loading = false)
            // The item spans the whole line: with maxLineSpan 3 it takes all 3 columns.
            9 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            10 -> (value as ForgotPasswordState).copy(loading = true, error = null)
            11 -> (value as ChangePasswordState).copy(error = null)
            12 -> (value as ChangePasswordState).copy(
                error = ErrorData(messageResId = R.string.all_fields_are_required)
            )
            13 -> (value as ChangePasswordState).copy(
                error = ErrorData(messageResId = R.string.new_passwords_should_be_the_same)
            )
            // Converts an Int to its decimal text, so 42 becomes "42". Branches 15 and 17 only
            // cast and return the same value, and throw if the type differs.
            14 -> (value as Int).toString()
            15 -> value as String
            16 -> Unit
            17 -> value as Long
            18 -> Unit
            19 -> (value as LoginState).copy(error = null)
            20 -> (value as LoginState).copy(description = R.string.log_in_to_delete_your_account)
            21 -> (value as LoginState).copy(description = R.string.log_in_to_logout_your_account)
            22 -> (value as LoginState).copy(description = R.string.log_in_to_change_pass)
            23 -> (value as LoginState).copy(error = null)
            24 -> (value as LoginState).copy(loading = true)
            // The incoming content fades in while the outgoing content fades out, both over 500 ms
            // and running at the same time.
            25 -> fadeIn(tween(500)) togetherWith fadeOut(tween(500))
            26 -> (value as HomeState).copy(lastAchievement = null)
            27 -> (value as HomeState).copy(lastAchievement = null)
            28 -> Unit
            else -> Unit
        }
}
