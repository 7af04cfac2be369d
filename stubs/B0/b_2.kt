// Stand-in for the renamed Compose AbstractComposeView: the view group a composition view is attached to.
package B0

import android.content.Context
import android.widget.FrameLayout

open class b_2(context: Context) : FrameLayout(context)
