/*
 * Serializable description of one ad placement, with delay and position defaults.
 */
package app.promo

import kotlinx.serialization.Serializable

@Serializable
data class AdData(
    val regex: String?,
    val initialShowDelay: Int? = 0,
    val adType: String?,
    val adId: String?,
    val position: String? = "BOTTOM",
){
}
