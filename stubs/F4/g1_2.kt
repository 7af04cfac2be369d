// Stand-in for the measurement service client: queues what it sends to the service.
package F4

class g1_2(owner: Any) : Component(owner) {
    @JvmField var remote = false
    @JvmField val queued = ArrayList<Any>()

    fun s1(): Boolean = remote

    fun b1(): P1_2 = (C as o0_2).M

    fun v1(full: Boolean) = Q1_2(full)

    fun l1(task: Any) {
        queued.add(task)
    }
}
