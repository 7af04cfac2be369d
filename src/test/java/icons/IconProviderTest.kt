/*
 * Checks IconProvider's two entries: TYPEFACE gives the FontAwesome typeface itself, and
 * ICON_NAMES gives a map with one entry per BIconKind keyed by name, for example HOME to faw_home.
 */
package icons

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconProviderTest {
    @Test
    fun kindZeroGivesTheTypefaceAndKindOneTheNameMap() {
        assertSame(FontAwesome, IconProvider.TYPEFACE())
        val names = IconProvider.ICON_NAMES() as Map<*, *>
        assertEquals(BIconKind.values().size, names.size)
        assertEquals(FontAwesome.Icon.faw_home, names["HOME"])
    }
}
