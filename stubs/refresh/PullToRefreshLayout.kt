// Stand-in for the renamed pull-to-refresh layout: the real SwipeRefreshLayout under that name.
package refresh

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

open class PullToRefreshLayout(context: Context) : SwipeRefreshLayout(context)
