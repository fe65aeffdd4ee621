package co.torvotro.cinematv.services;

import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.ProfileResponse;
import co.torvotro.cinematv.model.SignInLoginResponse;

import kotlin.jvm.functions.Function1;

/**
 * Same routing scheme as NetworkResultCallback, here covering login, profile, sign-up and the
 * generic call result.
 */
public final class NetworkCallCallback implements Function1 {
    public final int caseId;
    public final Function1 callback;

    public NetworkCallCallback(int caseId, Function1 function1) {
        this.caseId = caseId;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object object) {
        // caseId 0 falls through to loginComplete. caseId 6 passes the object uncast, so any
        // response type is accepted there. Any other value is treated as a generic call error.
        switch (this.caseId) {
            default: {
                return NetworkClient$call$1.onResponseError(this.callback, (ErrorResponse)object);
            }
            case 6: {
                return NetworkClient$call$1.onResponseComplete(this.callback, object);
            }
            case 5: {
                return NetworkClient.signUpError(this.callback, (ErrorResponse)object);
            }
            case 4: {
                return NetworkClient.signUpComplete(this.callback, (SignInLoginResponse)object);
            }
            case 3: {
                return NetworkClient.profileError(this.callback, (ErrorResponse)object);
            }
            case 2: {
                return NetworkClient.profileComplete(this.callback, (ProfileResponse)object);
            }
            case 1: {
                return NetworkClient.loginError(this.callback, (ErrorResponse)object);
            }
            case 0: 
        }
        return NetworkClient.loginComplete(this.callback, (SignInLoginResponse)object);
    }
}
