package app.accountsettings

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.changepassword.ChangePasswordState
import app.history.HistoryState
import home.HomeState
import app.resetpassword.ResetPasswordState
import app.settings.SettingsState
import app.signup.SignUpState
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.ErrorData

/** Small reducers and lambdas, picked by [switch]. */
class StateReducer(
    private val switch: Int,
) : (Any?) -> Any? {
    /**
     * Most branches cast value to one state type, and the wrong type throws ClassCastException.
     * Branch 9 and the Unit branches ignore value, and unknown switch values return Unit.
     */
    override fun invoke(value: Any?): Any? =
        when (switch) {
            0 -> AccountSettingsState.copy(value as AccountSettingsState, false, false, null, null, null, null, false, true, false, 383)
            1 -> AccountSettingsState.copy(value as AccountSettingsState, false, false, null, null, null, null, false, false, false, 510)
            2 -> AccountSettingsState.copy(value as AccountSettingsState, false, false, null, null, null, null, false, false, false, 382)
            3 -> AccountSettingsState.copy(value as AccountSettingsState, false, false, null, null, null, null, false, false, false, 510)
            4 -> SignUpState.copy(value as SignUpState, true, null, null, 30)
            5 -> SignUpState.copy(value as SignUpState, true, null, null, 30)
            6 -> SignUpState.copy(value as SignUpState, false, null, null, 15)
            7 -> SignUpState.copy(value as SignUpState, false, null, null, 30)
            8 -> SignUpState.copy(value as SignUpState, false, null, null, 30)
            // The input value is not used in this branch.
            9 -> i1.d_2(rb.a_2.g(i1.b0_2.b))
            10 -> ResetPasswordState.copy(value as ResetPasswordState, true, null, 6)
            11 -> ChangePasswordState.copy(value as ChangePasswordState, false, null, null, null, null, 223)
            // The error text is stored as a string resource id inside ErrorData rather than as a
            // literal.
            12 -> ChangePasswordState.copy(
                value as ChangePasswordState, false, null, null, null,
                ErrorData(null, null, null, R.string.all_fields_are_required, null, null, null, 119, null), 223
            )
            13 -> ChangePasswordState.copy(
                value as ChangePasswordState, false, null, null, null,
                ErrorData(null, null, null, R.string.new_passwords_should_be_the_same, null, null, null, 119, null), 223
            )
            // An Int becomes its decimal text, for example 42 gives "42".
            14 -> (value as Int).toString()
            15 -> value as String
            16 -> Unit
            17 -> value as Long
            18 -> Unit
            19 -> HomeState.copy(value as HomeState, true, null, 5)
            20 -> SettingsState.copy(value as SettingsState, false, null, R.string.log_in_to_delete_your_account, 3)
            21 -> SettingsState.copy(value as SettingsState, false, null, R.string.log_in_to_logout_your_account, 3)
            22 -> SettingsState.copy(value as SettingsState, false, null, R.string.log_in_to_change_pass, 3)
            23 -> SettingsState.copy(value as SettingsState, false, null, 0, 5)
            24 -> SettingsState.copy(value as SettingsState, true, null, 0, 6)
            // togetherWith runs both tweens at once, so this is a 500 ms crossfade rather than
            // 1000 ms in sequence.
            25 -> fadeIn(tween(500)) togetherWith fadeOut(tween(500))
            26 -> HistoryState.copy(value as HistoryState, null, null, 7)
            27 -> HistoryState.copy(value as HistoryState, null, null, 7)
            28 -> Unit
            else -> Unit
        }
}
