package app.gestures

import android.content.Intent
import app.tasks.TaskHost
import app.tasks.TaskItem

/** A press on a sheet item (kind 29, the one kind built): opens what the item names, if anything. */
class GestureListener(@JvmField val item: TaskItem, @JvmField val kind: Int, @JvmField val host: TaskHost) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        item.intent?.let { host.context.startActivity(Intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
