// Stand-in for Google's sign-in screen (Google Play services can't run on this host): it signs in at
// once with this install's stand-in account and answers with an id token in the form of an unsigned
// JWT (issuer, audience = the app's client id, subject, email, name), which the music server
// replacement reads.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SignInStandInActivity extends Activity {
    static final String EXTRA_CLIENT_ID = "clientId";
    static final String EXTRA_ID_TOKEN = "idToken";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("google_sign_in_stand_in", MODE_PRIVATE);
        String subject = prefs.getString("subject", null);
        if (subject == null) {
            subject = UUID.randomUUID().toString();
            prefs.edit().putString("subject", subject).apply();
        }
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "accounts.google.com")
                    .put("aud", getIntent().getStringExtra(EXTRA_CLIENT_ID))
                    .put("sub", subject)
                    .put("email", "user-" + subject.substring(0, 8) + "@example.invalid")
                    .put("name", "User " + subject.substring(0, 8));
            // The token is unsigned ("alg" none), unlike Google's id tokens, which are signed
            // JWTs.
            String token = part("{\"alg\":\"none\"}") + "." + part(claims.toString()) + ".";
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID_TOKEN, token));
        } catch (JSONException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
