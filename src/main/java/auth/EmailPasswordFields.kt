package auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.AppUtils
import common.EmailPasswordFields as LoginForm

/** app.ui.compose2's email and password fields, for lowered callers. */
fun EmailPasswordFields(email: MutableState<String>, password: MutableState<String>, invalidEmail: MutableState<Boolean>, invalidPass: MutableState<Boolean>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { LoginForm(email, password, invalidEmail, invalidPass) }
