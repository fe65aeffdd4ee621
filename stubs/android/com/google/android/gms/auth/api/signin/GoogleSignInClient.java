package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Stand-in for Google Sign-In's client (play-services-auth, which the registry does not serve): its
 * sign-in intent asks, within this app's package, for an activity handling
 * GoogleSignIn.ACTION_SIGN_IN, and carries the requested web client id and scopes as extras.
 */
public final class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.getScopes()) {
            scopes.add(scope.getScopeUri());
        }
        return new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .setPackage(context.getPackageName())
                .putExtra(GoogleSignIn.EXTRA_SERVER_CLIENT_ID, options.getServerClientId())
                .putStringArrayListExtra(GoogleSignIn.EXTRA_SCOPES, scopes);
    }
}
