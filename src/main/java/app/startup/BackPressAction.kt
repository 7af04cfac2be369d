package app.startup

import app.promo.MainScreenObjects

/**
 * Back on the main screen host: an image shown from [imageState] closes first, then the page goes
 * back while it can, then the activity finishes.
 */
internal class BackPressAction(
    private val screen: MainScreenObjects,
    private val imageState: Q.W_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val webView = screen.webView
        when {
            imageState.value != null -> imageState.value = null
            webView != null && webView.canGoBack() -> webView.goBack()
            else -> screen.activity.finish()
        }
    }
}
