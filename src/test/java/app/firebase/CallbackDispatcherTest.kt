/*
 * Tests CallbackDispatcher, whose constructor integer picks one of several unrelated behaviours:
 * kind 4 turns a database into a list of transport contexts, kind 5 reports whether a cursor has
 * rows, kind 17 wraps a non-null list, and kinds 7, 8, 9 and 0 read values from an application
 * context. It also calls d and e directly as listener callbacks. JUnit builds a fresh instance,
 * and so a fresh database, for each test, so no test sees another's rows.
 */
package app.firebase

import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    /**
     * In-memory database: context 1 has two events, context 2 has one and context 3 has none. Kind
     * 4 must therefore skip context 3 and list context 1 only once.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)")
        execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)")
        // Extras are stored as Base64 text with flag 0, so kind 4 has to decode them back to the
        // bytes 7 and 8.
        execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?)", arrayOf(Base64.encodeToString(byteArrayOf(7, 8), 0)))
        execSQL("INSERT INTO transport_contexts VALUES (2, 'log', 1, NULL)")
        execSQL("INSERT INTO transport_contexts VALUES (3, 'idle', 0, NULL)")
        execSQL("INSERT INTO events (context_id) VALUES (1), (1), (2)")
    }

    @Test
    fun kind4ListsEachTransportContextWithEventsOnceExtrasDecoded() {
        @Suppress("UNCHECKED_CAST")
        val contexts = (CallbackDispatcher(4).apply(db) as List<K3.j_2>).sortedBy { it.backendName }
        assertEquals(listOf("cct", "log"), contexts.map { it.backendName })
        assertArrayEquals(byteArrayOf(7, 8), contexts[0].extras)
        // Stored priority 2 must come back as HIGHEST, and priority 1 as VERY_LOW.
        assertEquals(U3.a_2.HIGHEST, contexts[0].priority)
        assertNull(contexts[1].extras)
        assertEquals(U3.a_2.VERY_LOW, contexts[1].priority)
    }

    @Test
    fun cursorKindTellsWhetherRowsExistAndListKindWrapsOnlyAList() {
        val rows = { id: Int -> db.rawQuery("SELECT * FROM events WHERE context_id = ?", arrayOf("$id")) }
        assertEquals(true, rows(1).use { CallbackDispatcher(5).apply(it) })
        // Context 3 has no events, so its cursor is empty and kind 5 yields false; use closes each
        // cursor after the call.
        assertEquals(false, rows(3).use { CallbackDispatcher(5).apply(it) })
        val list = listOf("a")
        val source = CallbackDispatcher(17).apply(list) as w8.u_2
        assertEquals(1, source.kind)
        assertSame(list, source.source)
        // A null source fails with a NullPointerException carrying this exact message.
        val error = assertThrows(NullPointerException::class.java) { CallbackDispatcher(17).apply(null) }
        assertEquals("source is null", error.message)
    }

    @Test
    fun extractKindsReadTheirOwnVersionFromTheContext() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_WATCH, true)
        val info = context.applicationInfo
        assertEquals("watch", CallbackDispatcher(7).extract(context))
        assertEquals("${info.minSdkVersion}", CallbackDispatcher(8).extract(context))
        assertEquals("", CallbackDispatcher(9).extract(context))
        assertEquals("${info.targetSdkVersion}", CallbackDispatcher(0).extract(context))
    }

    @Test
    fun failureListenerPrintsWithoutRethrowingAndResultCallbackNeedsABoolean() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // Output goes to an auto-flushing stream and is restored in finally, so a throw from d
        // cannot leave later output in the buffer.
        System.setOut(PrintStream(out, true))
        try {
            CallbackDispatcher(0).d(IllegalStateException("boom"))
        } finally {
            System.setOut(stdout)
        }
        assertEquals("Subscribed to topic error java.lang.IllegalStateException: boom", out.toString().trim())
        CallbackDispatcher(0).e(true)
        // e accepts true but rejects null with a NullPointerException.
        assertThrows(NullPointerException::class.java) { CallbackDispatcher(0).e(null) }
    }
}
