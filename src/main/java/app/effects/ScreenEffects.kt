package app.effects

import app.promo.MainScreenObjects

object ScreenEffects {
    /** Once per screen composed: a web view that shows no page yet loads the home URL. */
    @JvmStatic
    fun launch(screen: MainScreenObjects, composer: Q.q_2, flags: Int) {
        composer.startReplaceableGroup(1474245069)
        if (composer.changed(screen)) {
            val webView = screen.webView
            if (webView != null && webView.url == null) webView.loadUrl(screen.homeUrl)
        }
        composer.end(false)
    }
}
