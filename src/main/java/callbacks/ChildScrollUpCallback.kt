package callbacks

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.promo.PromoScreen

/** The page can scroll up while the web view is not at its top; refresh waits until it is. */
class ChildScrollUpCallback(private val screen: PromoScreen) : SwipeRefreshLayout.OnChildScrollUpCallback {
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean =
        (screen.webView?.scrollY ?: 0) > 0
}
