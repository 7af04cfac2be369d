package app.tabs

import app.runtime.ComposeContext
import app.tasks.TaskHost
import app.tasks.TaskItem
import sheet.SuspendLoader

object TabsContentKt {
    /**
     * A "tab" node for item: its label, the sheet's title and subtitle, and as "pointerInput" the
     * press handling (SuspendLoader: a press opens the item, then runs reset).
     */
    @JvmStatic
    fun tabs(item: TaskItem, title: String, subtitle: String, host: TaskHost, reset: () -> Unit, composer: ComposeContext, changed: Int) {
        composer.startNode("tab", item)
        composer.currentNode().attrs["pointerInput"] = SuspendLoader(item, reset, host, null)
        composer.emit("text", item.label)
        composer.emit("title", title)
        composer.emit("subtitle", subtitle)
        composer.end(true)
    }
}
