package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

/**
 * Stand-in for Google Sign-In (play-services-auth, which the registry does not serve). There is no
 * Google account service here: whatever answers the sign-in intent returns the account id and the
 * ID token as extras of its result Intent, under EXTRA_ACCOUNT_ID and EXTRA_ID_TOKEN.
 * GoogleSignInOptions, GoogleSignInAccount, ApiException, Status and Task are the real classes of
 * the served play-services-base, -basement and -tasks.
 */
public final class GoogleSignIn {
    /** Action of the intent that GoogleSignInClient.getSignInIntent returns. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    /** Extras of the sign-in intent: the web client id and the scope names the app asked for. */
    public static final String EXTRA_SERVER_CLIENT_ID = "server_client_id";
    public static final String EXTRA_SCOPES = "scopes";

    /** Extras of the result Intent: the signed-in account. */
    public static final String EXTRA_ACCOUNT_ID = "account_id";
    public static final String EXTRA_ID_TOKEN = "id_token";

    /** Status code of the ApiException when the result carries no ID token: sign-in cancelled. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * Fails with ApiException(SIGN_IN_CANCELLED) when there is no result Intent or it has no ID
     * token.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (TextUtils.isEmpty(idToken)) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String accountId = data.getStringExtra(EXTRA_ACCOUNT_ID);
        // zaa is play-services-base's factory (18.4/18.5) with id, ID token, email, display, given and
        // family name, photo, expiry in seconds, a non-empty obfuscated identifier and granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(
                accountId, idToken, null, null, null, null, null,
                System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS,
                TextUtils.isEmpty(accountId) ? idToken : accountId,
                new HashSet<>());
        return Tasks.forResult(account);
    }
}
