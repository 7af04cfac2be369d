/*
 * Serializable wrapper holding the list of ad placements, which defaults to null.
 */
package app.promo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.web2native.AdMobAds")
data class AdMobAds(
    val data: List<AdData>? = null,
)
