// Stand-in for the renamed Compose view layer: a child view that says whether it needs drawing.
package B0

import android.content.Context
import android.view.View

open class f1_2(context: Context) : View(context) {
    /** True while the layer is invalidated and must be drawn. */
    @JvmField var I = false
}
