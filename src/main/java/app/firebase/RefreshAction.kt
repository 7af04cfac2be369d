package app.firebase

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.promo.PromoScreen

/** Pull to refresh: reloads the screen's page, or loads the home URL when none is shown. */
class RefreshAction(@JvmField val kind: Int, private val screen: PromoScreen) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        scheduling.ReloadScheduler.reload(screen)
        screen.refreshLayout?.isRefreshing = false
    }
}
