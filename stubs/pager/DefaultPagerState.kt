// Stand-in for Compose's default pager state: the page count from its lambda; scrolling lands on the page at once.
package pager

class DefaultPagerState(initialPage: Int, private val count: () -> Int) : PagerState(initialPage), PagerController {
    override val pageCount: Int get() = count()

    /** Moves to [page] (kept within the pages); the stand-in draws no frames, so the spec only names the motion. */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float, animationSpec: Any?) {
        currentPage = page.coerceIn(0, maxOf(pageCount - 1, 0))
    }

    override suspend fun animateScrollToPage(page: Int) = animateScrollToPage(page, 0f, null)
}
