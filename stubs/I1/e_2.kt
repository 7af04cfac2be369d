// Stand-in for a fragment view transition: container, view and the step ended with it.
package I1

import android.view.View
import android.view.ViewGroup

class e_2(@JvmField val b: ViewGroup, @JvmField val c: View, @JvmField val d: Done) {
    fun interface Done {
        fun d()
    }
}
