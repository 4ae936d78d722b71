// Stand-in for Google sign-in's client (Google Play services' sign-in can't run on this host): its
// sign-in intent opens the stand-in sign-in screen, SignInStandInActivity.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInStandInActivity.class)
                .putExtra(SignInStandInActivity.EXTRA_CLIENT_ID, options.serverClientId);
    }

    /**
     * This only completes at once, unlike Google's client, which also forgets the signed-in
     * account.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
