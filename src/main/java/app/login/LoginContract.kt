/*
 * Declares the login screen's state (a loading flag and an optional error), its click requests and
 * the requests it can send out.
 */
package app.login

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.ErrorData

data class LoginState(val loading: Boolean, val error: ErrorData?) : UiState

object SignInClick : BaseRequest()
object HaveAccountClicked : BaseRequest()
object TermsClicked : BaseRequest()
object PrivacyClicked : BaseRequest()
object CloseClicked : BaseRequest()

data class OpenWebView(val url: String) : Request()
object OpenOnboarding : Request()
object OpenSignIn : Request()

