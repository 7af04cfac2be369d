// Stand-in for StaggeredGridLayoutManager: the gap check its posted runnable makes.
package androidx.recyclerview.widget

class StaggeredGridLayoutManager {
    // Positions whose spans left a gap, and the layouts requested to fix them.
    @JvmField val gaps = HashSet<Int>()
    @JvmField var layouts = 0

    fun C0(): Boolean {
        if (gaps.isEmpty()) return false
        gaps.clear()
        layouts++
        return true
    }
}
