// Stand-in for Navigation's NavGraph: a destination holding other destinations, one of them its start.
package nav

class DestinationGraph(id: Int, @JvmField val startDestinationId: Int) : Destination(id) {
    private val nodes = ArrayList<Destination>()

    fun addDestination(node: Destination) {
        node.parent = this
        nodes.add(node)
    }

    /** The node with [id] among this graph's nodes, else (with [searchParents]) among its parents'. */
    fun findNode(id: Int, searchParents: Boolean): Destination? =
        nodes.firstOrNull { it.id == id } ?: if (searchParents) parent?.findNode(id, true) else null
}
