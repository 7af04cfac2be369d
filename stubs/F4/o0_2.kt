// Stand-in for the measurement service object that owns the components.
package F4

import android.content.Context
import java.time.Clock

class o0_2(@JvmField val context: Context) {
    @JvmField val J = M_2()
    @JvmField val H = e_2()
    @JvmField val O: Clock = Clock.systemUTC()
    @JvmField val M = P1_2(this)
    @JvmField val Q = K0_2(this)
    @JvmField val prefs = r1_2(this)
    private val client = g1_2(this)

    fun n(): g1_2 = client

    companion object {
        fun c(part: Any?) {
            checkNotNull(part) { "Component not created" }
        }

        fun d(part: Any?) = c(part)

        fun e(part: Any?) = c(part)
    }
}
