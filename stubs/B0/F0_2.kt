// Stand-in for the renamed Compose global snapshot manager: whether its apply loop has started.
package B0

import java.util.concurrent.atomic.AtomicBoolean

object F0_2 {
    @JvmField val a = AtomicBoolean(false)
}
