package app.gestures

import app.tasks.TaskHost
import app.tasks.TaskItem

/** A press on an item of the open sheet (kind 12, the one kind built): opens the item, then runs after. */
class GestureAction(@JvmField val item: TaskItem, @JvmField val after: () -> Unit, @JvmField val host: TaskHost, @JvmField val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(position: Any?) {
        GestureListener(item, 29, host)(position)
        after()
    }
}
