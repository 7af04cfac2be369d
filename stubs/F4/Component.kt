// Stand-in for the measurement components' common base: owner service, logger, thread and init checks.
package F4

open class Component(@JvmField val C: Any, private val upload: K1_2? = null) {
    @JvmField
    var ready = false

    init {
        upload?.let { it.S++ }
    }

    fun j0(): M_2 = (C as o0_2).J

    // Work runs on the caller's thread here, so the worker-thread check has nothing to refuse.
    fun c1() {}

    fun g1() = check(ready) { "Not initialized" }

    fun h1() {
        ready = true
        upload?.let { it.T++ }
    }
}
