/*
 * One reducer class that copies a screen state with an error attached, choosing the state type by
 * kind. invoke casts its argument to the type for that kind and returns a copy with the first flag
 * set to false and an ErrorData built from the Throwable's message. All other fields are passed
 * through unchanged. Kind 0 is the forgot-password state, 1 the auth LoginState, 2 and 3
 * AuthState, and 4 and 5 State. Any other value uses the app.login3 LoginState.
 */
package app.forgotpassword;

import app.auth.LoginState;
import app.state.State;
import app.login2.AuthState;

import com.quarefen.heartratemonitor.data.model.ErrorData;

import kotlin.jvm.functions.Function1;

public final class ErrorStateUpdate implements Function1 {
    /**
     * Must match the type of the state that setState passes in; a mismatch fails with
     * ClassCastException at the cast in invoke.
     */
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
                return changePasswordWithError((State) p);
            case 5:
                return changePasswordWithOtherError((State) p);
            default:
                // Any kind outside 0 to 5, negative values included, falls through to this branch.
                return signInWithError((app.login3.LoginState) p);
        }
    }

    private final Object forgotPasswordWithError(ForgotPasswordState state) {
        // Only this branch checks for a null message: with no message the error field becomes null
        // rather than an empty ErrorData, and a message goes in the first ErrorData slot.
        String message = this.error.getMessage();
        return state.copy(false, state.getShowSuccess(), state.getEmail(),
                message != null ? new ErrorData(message, null, null, null, null, null, null) : null);
    }

    private final Object loginWithError(LoginState state) {
        // Here the message, which may be null, goes in the third ErrorData slot, and an ErrorData
        // is always created.
        return state.copy(false, state.getEmail(), state.getPassword(), state.getOldUserId(),
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null));
    }

    private final Object authWithError(AuthState state) {
        return state.copy(false, state.getEmail(), state.getPassword(), state.getOldUserId(),
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null));
    }

    private final Object authWithOtherError(AuthState state) {
        return state.copy(false, state.getEmail(), state.getPassword(), state.getOldUserId(),
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null));
    }

    private final Object changePasswordWithError(State state) {
        // Keeps premium, user, old user id, email and both popup flags, so only the first flag and
        // the error change.
        return state.copy(false, state.isPremium(), state.getUser(), state.getOldUserId(), state.getEmail(),
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null), state.getShowLogoutPopup(), state.getShowDeletePopup());
    }

    private final Object changePasswordWithOtherError(State state) {
        return state.copy(false, state.isPremium(), state.getUser(), state.getOldUserId(), state.getEmail(),
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null), state.getShowLogoutPopup(), state.getShowDeletePopup());
    }

    private final Object signInWithError(app.login3.LoginState state) {
        // This state type carries only the flag, the error and a description, and the description
        // is kept as it was.
        return state.copy(false,
                new ErrorData(null, null, this.error.getMessage(), null, null, null, null), state.getDescription());
    }
}
