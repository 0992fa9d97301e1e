package app.forgotpassword;

import auth.LoginState;
import changepassword.UiState;
import app.login2.AuthState;
import signin.SignInState;

import com.quarefen.heartratemonitor.data.model.ErrorData;

import kotlin.jvm.functions.Function1;

/**
 * State reducer that records error in the state type picked by kind; the argument must match that
 * kind, or the cast throws ClassCastException.
 */
public final class ErrorStateUpdate implements Function1 {
    public final int kind;
    public final Throwable error;

    public ErrorStateUpdate(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.kind) {
            case 0:
                return forgotPasswordWithError((ForgotPasswordState) p);
            case 1:
                return loginWithError((LoginState) p);
            case 2:
                return authWithError((AuthState) p);
            case 3:
                return authWithOtherError((AuthState) p);
            case 4:
                return changePasswordWithError((UiState) p);
            case 5:
                return changePasswordWithOtherError((UiState) p);
            // Any kind outside 0..5, negative included, is treated as a sign-in state.
            default:
                return signInWithError((SignInState) p);
        }
    }

    private final Object forgotPasswordWithError(ForgotPasswordState state) {
        String message = this.error.getMessage();
        // A null message leaves no error in the state; a non-null one becomes the first ErrorData
        // field.
        return ForgotPasswordState.copy$default(state, false, false,
                message != null ? new ErrorData(message, null, null, null, null, null, null, 126, null) : null, 6);
    }

    private final Object loginWithError(LoginState state) {
        return LoginState.copy$default(state, false, null,
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null, 123, null), 14);
    }

    private final Object authWithError(AuthState state) {
        return AuthState.copy$default(state, false, null,
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null, 123, null), 14);
    }

    private final Object authWithOtherError(AuthState state) {
        return AuthState.copy$default(state, false, null,
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null, 123, null), 14);
    }

    private final Object changePasswordWithError(UiState state) {
        return UiState.copy$default(state, false, null, null, null,
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null, 123, null), 222);
    }

    private final Object changePasswordWithOtherError(UiState state) {
        return UiState.copy$default(state, false, null, null, null,
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null, 123, null), 222);
    }

    private final Object signInWithError(SignInState state) {
        return SignInState.copy$default(state, false,
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null, 123, null), 0, 4);
    }
}
