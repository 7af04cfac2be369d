// Stand-in for Compose's broadcast frame clock: the frame awaiters pending, guarded by lock.
package compose

class BroadcastClock {
    @JvmField val lock = Any()
    @JvmField val awaiters: MutableList<FrameAwaiter> = ArrayList()
}
