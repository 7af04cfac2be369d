// Stand-in for Navigation's start-destination step: from a graph to its own start node.
package nav

object DestinationSteps {
    @JvmField
    val NEXT: (Destination) -> Destination? = { if (it is DestinationGraph) it.findNode(it.startDestinationId, false) else null }
}
