package app.content

import app.layouts.Grids
import app.runtime.NumberState
import app.runtime.StateValue
import app.tasks.TaskHost
import app.tasks.TaskItem
import sheet.TabsContent

/**
 * Kind 0, the sheet's grid content: a cell per item, each drawn by TabsContent. Kind 2, the item
 * list's observer: a new list goes to first, its size to second, its first item to third, the
 * details' entries to fourth, and whether it has items to fifth.
 */
class LayoutCallback private constructor(
    @JvmField val kind: Int,
    @JvmField val host: TaskHost,
    @JvmField val states: List<StateValue>,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val items: List<TaskItem>?,
) : (Any?) -> Unit {
    constructor(host: TaskHost, flag: StateValue, onClick: () -> Unit, title: String, subtitle: String, items: List<TaskItem>) :
        this(0, host, listOf(flag), onClick, title, subtitle, items)

    constructor(host: TaskHost, first: StateValue, second: NumberState, third: StateValue, fourth: StateValue, fifth: StateValue, kind: Int) :
        this(kind, host, listOf(first, second, third, fourth, fifth), null, null, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 0) {
            (value as Grids.GridScope).items(items!!.size, TabsContent(host, states[0], onClick!!, title!!, subtitle!!, items))
        } else {
            val list = value as List<TaskItem>? ?: emptyList()
            states[0].setValue(list)
            states[1].setIntValue(list.size)
            states[2].setValue(list.firstOrNull())
            states[3].setValue(host.details?.info?.entries)
            states[4].setValue(list.isNotEmpty())
        }
    }
}
