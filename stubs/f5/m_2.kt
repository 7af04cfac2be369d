// Stand-in for material's theme and view helpers: styled attributes and window-insets padding.
package f5

import android.content.Context
import android.util.AttributeSet
import android.view.View

object m_2 {
    @JvmStatic
    fun h(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int): b8.D1_2 =
        b8.D1_2(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))

    @JvmStatic
    fun d(view: View, listener: View.OnApplyWindowInsetsListener) {
        view.setOnApplyWindowInsetsListener(listener)
        if (view.isAttachedToWindow) view.requestApplyInsets()
    }
}
