// Stand-in for Compose's PagerState: the page shown and how many there are.
package pager

abstract class PagerState(initialPage: Int) {
    /** The current page as a state: content that reads it follows each move. */
    @JvmField val pageState = runtime.MutableValueState(initialPage)

    var currentPage: Int
        get() = pageState.getIntValue()
        protected set(value) = pageState.setIntValue(value)

    abstract val pageCount: Int
}
