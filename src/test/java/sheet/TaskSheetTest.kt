/*
 * Drives the task sheet by attaching SheetContent to a fresh view and reading the emitted node
 * tree. columns() builds the sheet for n items, keeps the new root and returns the grid's column
 * count. The press tests call a pointerInput handler with a PointerScope and a no-op Continuation,
 * then press, and check the started activity through Robolectric's shadow. The flag, the click
 * counter and the root are shared across calls within a test.
 */
package sheet

import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import app.input.PointerScope
import app.tasks.TaskHost
import app.tasks.TaskItem
import app.tasks.attachComposeView
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import runtime.MutableValueState

@RunWith(RobolectricTestRunner::class)
class TaskSheetTest {
    private val context = RuntimeEnvironment.getApplication()
    private val owner = object : LifecycleOwner {
        // LiveData only delivers to observers whose owner is at least STARTED, so the owner is set
        // to RESUMED up front; createUnsafe skips the main-thread check.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val host = TaskHost(context, owner)
    private lateinit var root: Q.Emitted
    private val flag = MutableValueState(true)
    private var clicked = 0

    /**
     * Item n is labelled "item n" and carries a VIEW intent limited to package "pn", which the
     * press tests read back from the started activity.
     */
    private fun items(n: Int) = List(n) { TaskItem("item $it", Intent(Intent.ACTION_VIEW).setPackage("p$it")) }

    private fun columns(n: Int): Any? {
        val view = B0.b_2(context)
        val content = SheetContent(host, flag, { clicked++ }, "Title", "Sub", items(n))
        view.attachComposeView(Q.s_2(Dispatchers.Main), Y.a_2(1, { c: Any?, changed: Any? -> content(null, c, changed) }, false))
        // The composition's output lands on the first child view, and that child holds the emitted
        // root.
        root = (view.getChildAt(0) as B0.D_2).root
        return root.all("grid").single().value
    }

    @Test
    fun columnsFollowTheItemCountAndTheHostsOrientation() {
        // Orientation is read from the application configuration when the sheet composes, so it is
        // set before each columns() call.
        context.resources.configuration.orientation = Configuration.ORIENTATION_PORTRAIT
        assertEquals(2, columns(7))
        assertEquals(3, columns(5))
        context.resources.configuration.orientation = Configuration.ORIENTATION_LANDSCAPE
        assertEquals(4, columns(8))
    }

    @Test
    fun pressOnASheetItemOpensItThenResetsTheFlag() {
        columns(2)
        // This is cell 1 of the two-item grid, so its press must start package p1.
        val tab = root.all("cell")[1].all("tab").single()
        assertEquals("item 1", tab.all("text").single().value)
        val pointer = PointerScope()
        // Calling the pointerInput block with the scope registers its handler, and
        // pointer.press(null) then fires it.
        @Suppress("UNCHECKED_CAST")
        (tab.attrs["pointerInput"] as (PointerScope, Continuation<Unit>) -> Any?)(pointer, Continuation(EmptyCoroutineContext) {})
        pointer.press(null)
        assertEquals("p1", shadowOf(context).nextStartedActivity.`package`)
        assertEquals(1, clicked)
        // Opening the item also ran the click callback once and reset the flag from true to false.
        assertEquals(false, flag.getValue())
    }

    @Test
    fun otherPressesOpenTheItemOrSetTheFlag() {
        val pointer = PointerScope()
        // Each handler is tested alone: a press through Launcher starts item 0, a press through
        // ValueCollector sets a false flag to true, and FlagSetter with 1 sets it back to false.
        Launcher(items(1)[0], host, null)(pointer, Continuation(EmptyCoroutineContext) {})
        pointer.press(null)
        assertEquals("p0", shadowOf(context).nextStartedActivity.`package`)
        flag.setValue(false)
        ValueCollector(flag, null)(pointer, Continuation(EmptyCoroutineContext) {})
        pointer.press(null)
        assertEquals(true, flag.getValue())
        FlagSetter(flag, 1)()
        assertEquals(false, flag.getValue())
    }

    @Test
    fun observerFillsStatesFromItemsAndStatus() {
        val list = MutableLiveData<List<TaskItem>>()
        val status = MutableLiveData<Any?>()
        // The details carry the list ["e"], which the observer must copy into states[3].
        host.details = TaskHost.Details(TaskHost.Info(listOf("e")))
        host.listModel = TaskHost.ListModel(list)
        host.statusModel = TaskHost.StatusModel(status)
        // After the updates, index 1 holds the item count (2 for two items), 3 the details list, 4
        // true and 5 the status.
        val states = List(6) { MutableValueState(null) }
        // The observer is started once; the setValue calls that follow reach it because the owner
        // is already RESUMED.
        runBlocking { StateObserver(host, states[0], states[1], states[2], states[3], states[4], states[5], null)(this, Continuation(EmptyCoroutineContext) {}) }
        list.value = items(2)
        status.value = "done"
        assertEquals(2, states[1].getValue())
        assertEquals(listOf("e"), states[3].getValue())
        assertEquals(true, states[4].getValue())
        assertEquals("done", states[5].getValue())
    }
}
