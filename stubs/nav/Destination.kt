// Stand-in for Navigation's NavDestination: an id and the graph that holds it.
package nav

open class Destination(@JvmField val id: Int) {
    @JvmField var parent: DestinationGraph? = null
}
