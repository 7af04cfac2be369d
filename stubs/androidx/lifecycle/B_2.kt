// Stand-in for the renamed LiveData: a value, a pending value handed over by a posted task, and observers tied to owners.
package androidx.lifecycle

open class B_2 {
    // a guards f, the value waiting to be set (k when none).
    @JvmField val a = Any()
    @JvmField var f: Any? = k
    private var value: Any? = k
    private val observers = LinkedHashMap<Observer<Any?>, LifecycleOwner>()

    // Observers hear of values while their owner is at least started; none are added once it is destroyed.
    fun d(owner: LifecycleOwner, observer: Observer<Any?>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        observers[observer] = owner
        if (value !== k && active(owner)) observer.onChanged(value)
    }

    fun i(newValue: Any?) {
        value = newValue
        for ((observer, owner) in observers.entries.toList()) if (active(owner)) observer.onChanged(newValue)
    }

    private fun active(owner: LifecycleOwner) = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    companion object {
        @JvmField val k = Any()
    }
}
