/*
 * Checks CallbackThunk's two paths: kind 2 passes its id to the lambda and returns Unit, while
 * kind 3 returns the reflected method's parameter at that id.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reflection.ReflectedCallable

@RunWith(RobolectricTestRunner::class)
class CallbackThunkTest {
    @Test
    fun callbackKindsPassTheIdAndOtherKindsReadTheParameterAtIt() {
        val ids = mutableListOf<Int>()
        assertEquals(Unit, CallbackThunk(7, 2, { id: Int -> ids += id })())
        assertEquals(listOf(7), ids)
        val method = String::class.java.getMethod("regionMatches", Int::class.java, String::class.java, Int::class.java, Int::class.java)
        assertEquals(method.parameters[1], CallbackThunk(1, 3, ReflectedCallable(method))())
        // regionMatches(int, String, int, int) has four parameters, indices 0 to 3, so id 4 is out
        // of range.
        assertThrows(IndexOutOfBoundsException::class.java) { CallbackThunk(4, 3, ReflectedCallable(method))() }
    }
}
