package app.screens

import android.view.View
import app.promo.MainScreenObjects

object ScreenHost {
    /**
     * The main screen: a column of the holder's views that exist (header, page, banner, bottom
     * bar), then [content] when it is composable content drawn over them.
     */
    @JvmStatic
    fun content(screen: MainScreenObjects, content: Any?, composer: Q.q_2, flags: Int) {
        composer.startNode("column", null)
        for (view in listOfNotNull<View>(screen.headerLayout, screen.pageView, screen.bannerLayout, screen.bottomNavigation)) {
            W0.l.a({ view }, null, null, composer, 0, 6)
        }
        @Suppress("UNCHECKED_CAST")
        (content as? (Q.q_2, Int) -> Any?)?.invoke(composer, 0)
        composer.end(true)
    }
}
