// Stand-in for the view drag helper: its drag state and the settle steps left.
package C1

class f_2 {
    // 0 idle, 1 dragging, 2 settling.
    @JvmField var a = 0
    @JvmField var steps = 0

    fun n(state: Int) {
        a = state
    }

    // One settle step; back to idle when none are left. True while still settling.
    fun f(): Boolean {
        if (a == 2 && --steps <= 0) n(0)
        return a == 2
    }
}
