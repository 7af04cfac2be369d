// Stand-in for Compose's PagerState: the page shown and how many there are.
package pager

abstract class PagerState(initialPage: Int) {
    var currentPage: Int = initialPage
        protected set

    abstract val pageCount: Int
}
