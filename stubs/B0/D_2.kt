// Stand-in for the renamed Compose view owner: a view holding the root of what its composition emits.
package B0

import android.content.Context
import android.widget.FrameLayout
import kotlin.coroutines.CoroutineContext

class D_2(context: Context, @JvmField var coroutineContext: CoroutineContext) : FrameLayout(context) {
    @JvmField val root = Q.Emitted("root", null)
    val view: D_2 get() = this
}
