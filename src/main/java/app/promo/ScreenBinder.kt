package app.promo

import android.webkit.JavascriptInterface
import app.startup.HostActionHandler
import org.json.JSONObject

/** Binds the page's script calls (window.App) to the screen's handlers. */
class ScreenBinder(private val screen: PromoScreen) {
    init {
        screen.webView?.addJavascriptInterface(this, "App")
    }

    @JavascriptInterface
    fun postMessage(text: String?) = post(7, text)

    @JavascriptInterface
    fun postJson(json: String?) = post(8, json?.let { JSONObject(it) })

    /** The page is ready; it may name the URL to show. */
    @JavascriptInterface
    fun ready(url: String?) = post(9, url)

    @JavascriptInterface
    fun done() = post(10, null)

    private fun post(selector: Int, value: Any?) {
        screen.activity.runOnUiThread { HostActionHandler(screen, selector)(value) }
    }
}
