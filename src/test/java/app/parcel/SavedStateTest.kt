/*
 * Tests that saved-state creators rebuild AbsSavedState objects from a parcel holding an optional
 * parent Bundle. The default CREATOR accepts only a parcel without a parent and then yields the
 * shared EMPTY_STATE. StateCreator kinds 1 to 10 keep any parent as superState and use EMPTY_STATE
 * when it is null.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateTest {
    /**
     * Writes the parent, possibly null, and rewinds to position 0 so the creator reads from the
     * start.
     */
    private fun parcelHolding(parent: Bundle?): Parcel =
        Parcel.obtain().apply { writeParcelable(parent, 0); setDataPosition(0) }

    @Test
    fun emptyStateRoundTripsAndAParcelWithAParentIsRejected() {
        val parcel = Parcel.obtain()
        AbsSavedState.EMPTY_STATE.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(parcel))
        val creator = AbsSavedState.CREATOR as StateCreator
        assertSame(AbsSavedState.EMPTY_STATE, creator.createFromParcel(parcelHolding(null), javaClass.classLoader))
        // A parent in the parcel makes the default creator throw, with or without a class loader.
        assertThrows(IllegalStateException::class.java) { creator.createFromParcel(parcelHolding(Bundle())) }
        assertThrows(IllegalStateException::class.java) {
            creator.createFromParcel(parcelHolding(Bundle()), javaClass.classLoader)
        }
    }

    @Test
    fun everyOtherKindKeepsItsParentStateAndFitsItsOwnArray() {
        for (kind in 1..10) {
            val creator = StateCreator(kind)
            val parent = Bundle().apply { putInt("kind", kind) }
            val withLoader = creator.createFromParcel(parcelHolding(parent), javaClass.classLoader) as AbsSavedState
            val plain = creator.createFromParcel(parcelHolding(null)) as AbsSavedState
            assertEquals(kind, (withLoader.superState as Bundle).getInt("kind"))
            assertSame(AbsSavedState.EMPTY_STATE, plain.superState)
            assertSame(withLoader.javaClass, plain.javaClass)
            // Storing both instances shows that newArray builds an array whose element type
            // accepts this kind's class; otherwise the stores would throw ArrayStoreException.
            val array = creator.newArray(2)
            array[0] = withLoader
            array[1] = plain
        }
    }
}
