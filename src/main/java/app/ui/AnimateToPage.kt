package app.ui

import animation.AnimationSpecs
import pager.DefaultPagerState

// Animates the pager to the given page with a default spring.
internal suspend fun animateToPage(
    pagerState: DefaultPagerState,
    index: Int,
) {
    val spec = AnimationSpecs.spring(0F, 7, null)
    // Scrolls to index with zero page offset, using the spring built above.
    pagerState.animateScrollToPage(index, 0f, spec)
}
