/*
 * Forwards each WebView download request, with its URL, user agent, content disposition, MIME type
 * and length, unchanged to ads_mobile_sdk.hq0.a.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class WebDownloadListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        ads_mobile_sdk.hq0.a(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
