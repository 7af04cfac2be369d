// Stand-in for the services sign-in helper: its failure listener.
package b4

import com.google.android.gms.common.b_2

class Y_2(@JvmField val l: Listener) {
    fun interface Listener {
        fun b(result: b_2)
    }
}
