package app.connect.webview

import android.webkit.WebView

// Callback that does nothing with the WebView it gets
object WebViewCallback : (WebView) -> Unit {
    /**
     * The body is empty, so this can fill any (WebView) -> Unit slot without side effects.
     */
    override fun invoke(webView: WebView) {
    }

}
