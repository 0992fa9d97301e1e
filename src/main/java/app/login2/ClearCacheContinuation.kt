/*
 * Finishes a successful sign-up on the main dispatcher: it reloads initial data, then applies a
 * state reducer, then emits one effect.
 */
package app.login2

import app.accountsettings.StateReducer
import app.profile.SingletonProvider
import kotlinx.coroutines.CoroutineScope

class ClearCacheContinuation(val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadInitialData()
        viewModel.setState(StateReducer(7) as AuthState.() -> AuthState)
        viewModel.emitEffect(SingletonProvider(15) as () -> ServiceBase)
    }
}
