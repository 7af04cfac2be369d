package app.promo

import androidx.lifecycle.Observer

/** Observer that hands each value on to its handler. */
class ObserverAdapter(@JvmField val kind: Int, private val handler: (Any?) -> Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
