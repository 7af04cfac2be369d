// Stand-in for the bottom navigation view: a plain frame that keeps its translation setting.
package V4

import android.content.Context
import android.widget.FrameLayout

class e_2(context: Context) : FrameLayout(context) {
    var itemHorizontalTranslationEnabled = false
        private set

    fun setItemHorizontalTranslationEnabled(enabled: Boolean) {
        itemHorizontalTranslationEnabled = enabled
    }
}
