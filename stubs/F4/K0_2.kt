// Stand-in for the measurement scheduler: records the tasks run for it.
package F4

import java.util.Collections

class K0_2(owner: Any) : Component(owner) {
    @JvmField val ran: MutableList<Int> = Collections.synchronizedList(ArrayList())
}
