// Replacement of AgentWeb (io.github.justson agentweb, not served) for this app: with(fragment)
// .setAgentWebParent(parent, params).useDefaultIndicator().setOpenOtherPageWays(..)
// .setWebChromeClient(..).createAgentWeb().ready().go(url) builds an android.webkit.WebView with a
// thin progress bar, adds it to the parent and loads the url. Own code written from the app's
// caller (WebFragment); only the members it uses.
package com.just.agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireContext());
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb ready() {
        return this;
    }

    /** Loads url; a null url loads nothing. */
    public AgentWeb go(String url) {
        if (url != null) webView.loadUrl(url);
        return this;
    }

    public static final class Builder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private WebChromeClient chromeClient;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(context);
            WebView webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            final boolean stayInside = openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW;
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String scheme = request.getUrl().getScheme();
                    // Web pages load in this view; other apps' links are never opened (DISALLOW),
                    // otherwise the system decides.
                    boolean web = "http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme);
                    return !web && stayInside;
                }
            });
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final ProgressBar bar = indicator ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) : null;
            if (bar != null) {
                bar.setMax(100);
                frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
            }
            final WebChromeClient app = chromeClient;
            // Only progress and title reach the app's client; its other callbacks (file chooser,
            // JavaScript dialogs) are never called, unlike AgentWeb, which passes them on to it.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (bar != null) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
                    }
                    if (app != null) app.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (app != null) app.onReceivedTitle(view, title);
                }
            });
            parent.addView(frame, params);
            return new AgentWeb(webView);
        }
    }
}
