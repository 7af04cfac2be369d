// Stand-in for a renamed item tracker: the items it currently tracks.
package tracking

class ItemTracker {
    @JvmField val items: MutableList<Any?> = ArrayList()
}
