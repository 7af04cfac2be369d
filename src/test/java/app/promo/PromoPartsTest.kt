/*
 * Tests the promo helpers: TimePickListener reports a picked time as JSON, and the kotlinx
 * serialization models AdData, AdMobAds and Onboarding decode JSON. Decoding fails when a required
 * key is missing and fills each absent optional key with its default.
 */
package app.promo

import java.util.Calendar
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoPartsTest {
    @Test
    fun timePickerReportsUnpaddedTimeWithTheCalendarsTimestamp() {
        // Calendar months start at 0, so month 2 is March; the seconds are set to 42 to show that
        // the listener leaves them alone.
        val calendar = Calendar.getInstance().apply { set(2024, 2, 7, 0, 0, 42) }
        var out: JSONObject? = null
        // The date is written from the listener's own year 2024, month 3 and day 7 without
        // adjustment, and the time as hour:minute with no zero padding.
        TimePickListener(calendar, { out = it }, 2024, 3, 7).onTimeSet(null, 9, 5)
        assertEquals("9:5", out!!.getString("time"))
        assertEquals("2024-3-7", out!!.getString("date"))
        assertEquals(calendar.timeInMillis.toString(), out!!.getString("timestamp"))
        assertEquals(42, calendar.get(Calendar.SECOND))
    }

    @Test
    fun adDataNeedsItsKeysWhileDefaultsFillTheRest() {
        assertThrows(SerializationException::class.java) {
            // adId is absent, so decoding fails even though regex and adType are present.
            Json.decodeFromString<AdData>("""{"regex":"x","adType":"banner"}""")
        }
        val ads = Json.decodeFromString<AdMobAds>("""{"data":[{"regex":null,"adType":"banner","adId":"a1"}]}""")
        // Missing keys take their defaults, 0 for the second field and BOTTOM for the last, while
        // the explicit null regex stays null.
        assertEquals(listOf(AdData(null, 0, "banner", "a1", "BOTTOM")), ads.data)
    }

    @Test
    fun onboardingDecodesItsPartsAndDefaultsMissingKeys() {
        val config = Json.decodeFromString<Onboarding>(
            """{"pages":[{"items":[{"title":"Hi"}],"enabled":true,"index":0}],
               "pageIndicator":{"selectedColor":"#000000","shape":"square"},
               "skipButton":{"text":"Skip"},"actionButtons":[{"text":"Go","color":"#FFFFFF"}]}""",
        )
        assertEquals("Hi", config.pages!![0]!!.items!![0]!!["title"]!!.jsonPrimitive.content)
        assertEquals(true, config.pages!![0]!!.enabled)
        assertEquals(PageIndicator("#000000", null, "square"), config.pageIndicator)
        assertEquals(ActionButton("Skip"), config.skipButton)
        assertEquals(ActionButton("Go", "#FFFFFF"), config.actionButtons!![0])
        assertEquals(-1, config.onboardingShowInterval)
        // An empty object equals the no-argument constructor, so every Onboarding property has a
        // default.
        assertEquals(Onboarding(), Json.decodeFromString<Onboarding>("{}"))
    }
}
