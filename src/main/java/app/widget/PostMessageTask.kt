package app.widget

import android.webkit.WebView
import com.orufy.connect.ConnectSDKActivity

/** Posts a JSON [message] to a page: kind 3 the open chat's, any other kind [webView]'s (the main page). */
class PostMessageTask(private val message: String, private val kind: Int, private val webView: WebView? = null) : Runnable {
    override fun run() {
        (if (kind == 3) ConnectSDKActivity.chatView else webView)?.evaluateJavascript("window.postMessage($message, \"*\");", null)
    }
}
