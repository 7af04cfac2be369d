package icons

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome

/**
 * The icons the app's bars and sheets name; target is the FontAwesome glyph drawn for each.
 */
enum class BIconKind(val target: FontAwesome.Icon) {
    HOME(FontAwesome.Icon.faw_home),
    BACK(FontAwesome.Icon.faw_arrow_left),
    FORWARD(FontAwesome.Icon.faw_arrow_right),
    REFRESH(FontAwesome.Icon.faw_redo),
    SHARE(FontAwesome.Icon.faw_share_alt),
    MENU(FontAwesome.Icon.faw_bars),
    CHAT(FontAwesome.Icon.faw_comments),
    CLOSE(FontAwesome.Icon.faw_times),
}
