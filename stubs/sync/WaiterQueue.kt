// Stand-in for a renamed waiter queue: the waiters pending, guarded by lock.
package sync

class WaiterQueue {
    @JvmField val lock = Any()
    @JvmField val waiters: MutableList<Any?> = ArrayList()
}
