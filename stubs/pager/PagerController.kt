// Stand-in for Compose's pager state as MultiLambda reads it: moves to a page with animation.
package pager

interface PagerController {
    suspend fun animateScrollToPage(page: Int)
}
