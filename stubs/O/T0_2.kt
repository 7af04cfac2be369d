// Stand-in for the renamed Material modal bottom-sheet state: whether the sheet shows.
package O

class T0_2(@Volatile @JvmField var visible: Boolean) {
    /** Hides the sheet (the real one animates; this one hides at once). */
    suspend fun hide() {
        visible = false
    }
}
