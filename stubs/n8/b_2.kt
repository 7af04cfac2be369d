// Stand-in for the renamed reactive CompositeException: an error holding the original and the one raised handling it.
package n8

class b_2(first: Throwable, second: Throwable) : RuntimeException("2 exceptions occurred.", first) {
    init {
        addSuppressed(second)
    }
}
