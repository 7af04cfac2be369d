// Stand-in for the renamed navigation helper: a destination's hierarchy.
package android.support.v4.media.session

import nav.Destination

object a_2 {
    /** The destination, then its parent graphs up to the root. */
    @JvmStatic
    fun w(destination: Destination): Sequence<Destination> = generateSequence(destination) { it.parent }
}
