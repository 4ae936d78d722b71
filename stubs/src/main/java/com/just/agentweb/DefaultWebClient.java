// Replacement of AgentWeb's DefaultWebClient (see AgentWeb.java): only its OpenOtherPageWays setting.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    /** Whether links into other apps open: DISALLOW keeps the page inside the web view. */
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
