package app.tasks

import androidx.lifecycle.Observer

/** A LiveData observer handing each value to callback (kind 13, the one kind built). */
class ObserverWrapper(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = callback(value)
}
