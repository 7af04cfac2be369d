package app.promo

import kotlinx.serialization.Serializable

/**
 * The dots under the pager: colours of the current and other pages, and their shape.
 */
@Serializable
data class PageIndicator(
    val selectedColor: String? = null,
    val unselectedColor: String? = null,
    val shape: String? = null,
)
