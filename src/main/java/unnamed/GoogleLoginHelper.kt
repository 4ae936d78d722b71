package unnamed

import com.google.android.gms.auth.api.signin.GoogleSignInClient

/** The Google sign-in in progress: its client, and the helper (DelegatingHelper) that logs in with the token. */
class GoogleLoginHelper(@JvmField var googleSignInClient: GoogleSignInClient?, @JvmField val callback: Any?)
