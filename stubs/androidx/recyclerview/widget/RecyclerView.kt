// Stand-in for RecyclerView: its item animator and the posted-animator flag.
package androidx.recyclerview.widget

import android.content.Context
import android.view.ViewGroup

open class RecyclerView(context: Context) : ViewGroup(context) {
    @JvmField var l0: Any? = null
    @JvmField var J0 = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
