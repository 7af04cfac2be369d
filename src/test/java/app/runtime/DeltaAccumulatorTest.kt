/*
 * Tests that DeltaAccumulator, for kinds 0 and 1, scrolls by the gap between a target and the
 * current value and adds only what the scope consumed. From 10 toward 30 it asks for 20, the scope
 * consumes 15, and current becomes 25.
 */
package app.runtime

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeltaAccumulatorTest {
    @Test
    fun bothKindsScrollByTheRestAndKeepOnlyWhatWasConsumed() {
        for (kind in 0..1) {
            val asked = mutableListOf<Float>()
            val current = Ref.FloatRef().apply { element = 10f }
            val scope = object : ScrollScope {
                override fun scrollBy(pixels: Float) = 15f.also { asked += pixels }
            }
            DeltaAccumulator(current, scope, kind)(30f, 0f)
            assertEquals(listOf(20f), asked)
            assertEquals(25f, current.element)
        }
    }
}
