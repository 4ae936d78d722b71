/*
 * Copies each received page title into WebFragment's toolbar and skips it while the fragment has
 * no view, so its binding is never reached then.
 */
package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lanrovex.music.page.web.WebFragment

/** The web page's title is shown in WebFragment's toolbar. */
class ChromeClient(private val fragment: WebFragment) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        if (fragment.view != null) fragment.binding.toolbarLayout.tvTitle.text = title
    }
}
