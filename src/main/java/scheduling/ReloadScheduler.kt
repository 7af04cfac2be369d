/*
 * Reloads a screen's web page, either at once or later.
 */
package scheduling

import android.os.Handler
import android.os.Looper
import app.promo.PromoScreen

object ReloadScheduler {
    /** Reloads the screen's page after [seconds]. */
    @JvmStatic
    fun schedule(seconds: Long, screen: PromoScreen) {
        // A delay of 5 seconds becomes 5000 ms, and the reload runs on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({ reload(screen) }, seconds * 1000)
    }

    @JvmStatic
    fun reload(screen: PromoScreen) {
        val webView = screen.webView ?: return
        // A page that was never loaded falls back to the home URL.
        if (webView.url != null) webView.reload() else webView.loadUrl(screen.homeUrl)
    }
}
