// Stand-in for material's insets lambda: kind 10 pads the view's bottom by the system bar inset.
package F4

import android.view.View
import android.view.WindowInsets

class D_2(private val kind: Int) : View.OnApplyWindowInsetsListener {
    private var basePadding = -1

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        if (kind == 10) {
            if (basePadding < 0) basePadding = view.paddingBottom
            @Suppress("DEPRECATION") val bottom = insets.systemWindowInsetBottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, basePadding + bottom)
        }
        return insets
    }
}
