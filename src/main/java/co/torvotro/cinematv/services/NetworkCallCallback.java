/*
 * Routes one network result to the NetworkClient handler chosen by caseId. Values 0 to 5 go to the
 * login, profile and sign-up success and error handlers, together with the caller's callback. 6
 * and any other value call that callback directly. Each handler branch casts the argument to its
 * body type, so a mismatched caseId and payload throws ClassCastException.
 */
package co.torvotro.cinematv.services;

import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.ProfileResponse;
import co.torvotro.cinematv.model.SignInLoginResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkCallCallback implements Function1 {
    public final int caseId;
    public final Function1 callback;

    public NetworkCallCallback(int caseId, Function1 callback) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                // NetworkClient.call hands failures straight to the caller's callback.
                return this.callback.invoke((ErrorResponse)object);
            }
            // 6 and the default return whatever the callback returns rather than Unit. 6 also
            // skips the cast, so any payload type reaches the callback.
            case 6: {
                return this.callback.invoke(object);
            }
            case 5: {
                NetworkClient.INSTANCE.signUpErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 4: {
                NetworkClient.INSTANCE.signUpCompleteBody(this.callback, (SignInLoginResponse)object);
                return Unit.INSTANCE;
            }
            case 3: {
                NetworkClient.INSTANCE.profileErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 2: {
                NetworkClient.INSTANCE.profileCompleteBody(this.callback, (ProfileResponse)object);
                return Unit.INSTANCE;
            }
            case 1: {
                NetworkClient.INSTANCE.loginErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            // 0 falls out of the switch into the login success call below, so it expects a
            // SignInLoginResponse.
            case 0: 
        }
        NetworkClient.INSTANCE.loginCompleteBody(this.callback, (SignInLoginResponse)object);
        return Unit.INSTANCE;
    }
}
