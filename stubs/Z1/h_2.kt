// Stand-in for the default item animator: durations, pending lists and running batches.
package Z1

class h_2 {
    // Remove, move and change durations.
    @JvmField var d = 120L
    @JvmField var e = 250L
    @JvmField var f = 250L

    // Pending removals, moves, changes and additions.
    @JvmField val h = ArrayList<Any?>()
    @JvmField val j = ArrayList<Any?>()
    @JvmField val k = ArrayList<Any?>()
    @JvmField val i_2 = ArrayList<Any?>()

    // Running move, change and addition batches, and holders being removed.
    @JvmField val m = ArrayList<ArrayList<Any?>>()
    @JvmField val n = ArrayList<ArrayList<Any?>>()
    @JvmField val l = ArrayList<ArrayList<Any?>>()
    @JvmField val q = ArrayList<Any?>()
}
