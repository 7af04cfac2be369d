package app.promo

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The screen's refresh layout; the callback decides whether its child can still scroll up. */
class ScrollAwareRefreshLayout(context: Context) : refresh.PullToRefreshLayout(context) {
    fun setCanChildScrollUpCallback(callback: SwipeRefreshLayout.OnChildScrollUpCallback) {
        setOnChildScrollUpCallback(callback)
    }
}
