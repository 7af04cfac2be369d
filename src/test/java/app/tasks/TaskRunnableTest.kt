/*
 * Runs TaskRunnable branch by branch; each branch is chosen by a selector number and handed a
 * hand-built target. It checks upload-startup purging of trigger rows and storing of the
 * first-open time, backgrounding and trigger registration, and delivery of invalidations. It also
 * checks view, fade, grid and bottom-sheet tasks, item animator scheduling, a task runner that
 * carries on after a failed task, lock releases, once-only callbacks and plain forwarding. Where
 * an effect appears later, the test idles the main looper, drains a pool or polls.
 */
package app.tasks

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.database.DatabaseUtils
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.B_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.time.Duration
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun uploadStartupPurgesOutOfRangeTriggerUrisAndStoresFirstOpenOnce() {
        val o = F4.o0_2(app)
        val db = F4.i(F4.K1_2(o)).j1()
        val now = System.currentTimeMillis()
        // The three rows sit one minute before now, at now, and one minute after now.
        for (t in listOf(now - 60_000, now, now + 60_000)) db.execSQL("INSERT INTO trigger_uris VALUES ('u', ?)", arrayOf(t))
        val service = F4.K1_2(o)
        // With a 10 s limit, both rows a minute away fall outside it and are deleted, leaving the
        // row at now; the timestamp sum therefore equals now, and the log reports 2 rows deleted.
        F4.x_2.i0.value = 10_000L
        TaskRunnable(service, D1.p_2()).run()
        TaskRunnable(service.E, false).run()
        assertEquals(now, DatabaseUtils.longForQuery(db, "SELECT sum(timestamp_millis) FROM trigger_uris", null))
        assertEquals(listOf("Deleted stale trigger uris. rowsDeleted: 2"), o.J.lines)
        assertEquals(listOf(5, 5, 2), listOf(service.S, service.T, service.uploads))
        // The first-open time is stored during this run and is no earlier than now.
        val firstOpen = service.J.J.a()
        assertTrue(service.N && firstOpen >= now)

        // A limit of 0 keeps stale rows, and the first-open time stays as first stored.
        db.execSQL("INSERT INTO trigger_uris VALUES ('u', 1)")
        F4.x_2.i0.value = 0L
        val again = F4.K1_2(o)
        TaskRunnable(again, D1.p_2()).run()
        // The row stamped 1 stays next to the row at now, so two rows remain.
        assertEquals(2L, DatabaseUtils.queryNumEntries(db, "trigger_uris"))
        // A new service keeps the first-open time that was already stored.
        assertEquals(firstOpen, again.J.J.a())
    }

    @Test
    fun backgroundingEndsEngagementAndSendsAppInfoAndTriggersNeedEligibility() {
        val o = F4.o0_2(app)
        val session = F4.w1_2(o)
        o.Q.h1()
        o.n().h1()
        // Selector 3, given timestamp 7 and engagement 9, marks the session backgrounded and
        // persists the flag in the measurement preferences. It also records a cancel and then
        // engagement 9, logs both lines, and queues one item.
        TaskRunnable(3, F4.x1_2(7, 9, x2.s_2(session))).run()
        assertTrue(session.F && app.getSharedPreferences("measurement", 0).getBoolean("app_backgrounded", false))
        assertEquals(listOf("cancel", "engagement 9"), session.H.calls)
        assertEquals(listOf("Application going to the background", "Application backgrounded at: timestamp_millis: 7"), o.J.lines)
        val sent = o.n().queued.single() as F4.k1_2
        assertTrue(sent.c == 2 && sent.b.full)

        // Selector 5 only logs while the app is not eligible; once eligibility is 1, it leads to 3
        // being recorded in o.Q.ran.
        TaskRunnable(5, o).run()
        assertEquals("registerTrigger called but app not eligible", o.J.lines.last())
        o.M.eligibility = 1
        TaskRunnable(5, o).run()
        // That record is not awaited here, so the test polls up to 200 times at 10 ms intervals,
        // about 2 s in all.
        for (n in 1..200) if (o.Q.ran.isEmpty()) Thread.sleep(10)
        assertEquals(listOf(3), o.Q.ran)
    }

    @Test
    fun invalidationHandsChangedTablesToObserversAndSkipsWhileATransactionIsOpen() {
        val tracker = a2.g_2(app)
        val seen = ArrayList<Set<Int>>()
        // The observer collects each set of changed table ids that it receives.
        tracker.i["observer"] = a2.f_2 { seen.add(it) }
        val db = tracker.a.f0().db
        // Table ids 1 and 3 are marked invalidated, and id 2 is not.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (1, 1), (2, 0), (3, 1)")
        // While a transaction is open, the task delivers nothing.
        db.beginTransaction()
        TaskRunnable(18, tracker).run()
        db.endTransaction()
        assertEquals(emptyList<Set<Int>>(), seen)

        // With tracker.e set to true, the next run delivers {1, 3} and clears the invalidated
        // flags, and the second run finds nothing left to deliver.
        tracker.e.set(true)
        TaskRunnable(18, tracker).run()
        TaskRunnable(18, tracker).run()
        assertEquals(listOf(setOf(1, 3)), seen)
        assertEquals(0L, DatabaseUtils.queryNumEntries(db, "room_table_modification_log", "invalidated = 1"))
    }

    @Test
    fun viewTasksReplayTouchEndTransitionsRestartTheFadeAndSettleTheSheet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = B0.D_2(app).apply { M0 = 42 }
        // Selector 0 replays the stored event. MOVE stays MOVE, HOVER_ENTER is replayed as
        // HOVER_MOVE, and UP is not replayed; each replay takes M0's time of 42.
        for (action in listOf(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_UP)) {
            host.L0 = MotionEvent.obtain(0, 10, action, 1f, 2f, 0)
            TaskRunnable(0, host).run()
        }
        assertEquals(listOf(MotionEvent.ACTION_MOVE to 42L, MotionEvent.ACTION_HOVER_MOVE to 42L), host.replayed.map { it.actionMasked to it.eventTime })

        val parent = FrameLayout(app)
        val child = View(app)
        var ended = false
        parent.addView(child)
        // startViewTransition keeps the removed child pending; selector 6 ends that transition,
        // which detaches the child and calls the end callback.
        parent.startViewTransition(child)
        parent.removeView(child)
        TaskRunnable(6, I1.e_2(parent, child) { ended = true }).run()
        assertTrue(ended && child.parent == null)

        // A running fade is cancelled and restarts from where it stood; an idle one is left alone.
        val fade = Z1.k_2().apply { A = 1; z.start() }
        idle(100)
        val current = fade.z.animatedValue
        val idleFade = Z1.k_2().also { TaskRunnable(14, it).run() }
        TaskRunnable(14, fade).run()
        // The restarted fade runs for 500 ms, while the idle fade is not started.
        assertTrue(fade.A == 3 && fade.z.isStarted && fade.z.duration == 500L && !idleFade.z.isStarted)
        assertEquals(current, fade.z.animatedValue)

        val grid = StaggeredGridLayoutManager().apply { gaps.add(3) }
        // Running selector 16 twice lays out the grid only once.
        TaskRunnable(16, grid).run()
        TaskRunnable(16, grid).run()
        assertEquals(1, grid.layouts)

        val view = View(activity)
        activity.setContentView(view)
        val helper = C1.f_2().apply { a = 2; steps = 2 }
        val sheet = BottomSheetBehavior<View>().apply { M = helper; L = 2 }
        val settle = W4.e_2(sheet, view).apply { b = true; c = 3 }
        // Selector 13 does not settle the sheet at once: sheet.L is still 2 right after the run
        // and becomes 3 only after 20 ms of looper time.
        TaskRunnable(13, settle).run()
        assertTrue(sheet.L == 2 && settle.b)
        idle(20)
        assertTrue(sheet.L == 3 && helper.a == 0 && !settle.b)
        helper.a = 1
        // Selector 1 resets helper.a from 1 to 0.
        TaskRunnable(1, helper).run()
        assertEquals(0, helper.a)
    }

    @Test
    fun itemAnimatorStartsRemovalsThenDelaysMovesChangesAndAdditions() {
        val delays = ArrayList<Long>()
        val posted = ArrayList<Runnable>()
        // Later captures each postOnAnimationDelayed call instead of posting it, so the test can
        // run the actions itself.
        class Later : View(app) {
            override fun postOnAnimationDelayed(action: Runnable, delayMillis: Long) {
                delays.add(delayMillis)
                posted.add(action)
            }
        }
        val holders = List(4) { Z1.V_2(Later()) }
        val animator = Z1.h_2().apply { d = 120; e = 250; f = 0 }
        animator.h.add(holders[0])
        animator.j.add(Z1.g_2(holders[1]))
        animator.k.add(Z1.f_2(holders[2]))
        animator.i_2.add(holders[3])
        val list = RecyclerView(app).apply { l0 = animator; J0 = true }
        // Selector 15 starts the removal at once and posts three delayed starts of 120, 120 and
        // 370; 370 is the 120 plus the 250 set on the animator.
        TaskRunnable(15, list).run()
        assertTrue(!list.J0 && animator.h.isEmpty() && animator.q == listOf(holders[0]))
        assertEquals(listOf(120L, 120L, 370L), delays)
        assertEquals(listOf(1, 1, 1), listOf(animator.m.size, animator.n.size, animator.l.size))
        // Running the captured actions and then 200 ms of looper time empties every pending list.
        posted.forEach { it.run() }
        idle(200)
        assertEquals(listOf(0, 0, 0, 0), listOf(animator.m.size, animator.n.size, animator.l.size, animator.q.size))

        // Additions alone start at once.
        animator.i_2.add(holders[3])
        // With only an addition queued and no removals, moves or changes, nothing is posted, so
        // delays stays at 3 entries.
        TaskRunnable(15, list).run()
        assertTrue(animator.l.isEmpty() && delays.size == 3)
    }

    @Test
    fun taskRunnerRunsQueuedTasksAndHandsOnAfterAFailure() {
        // The pool has one thread, so the queued tasks run one after another.
        val pool = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
        val runner = Ia.d_2(A0.x_2(pool))
        val queue = Ia.c_2(runner, "q")
        val ran = Collections.synchronizedList(ArrayList<String>())
        for (name in listOf("a", "boom", "c")) runner.ready.add(Ia.a_2(name) {
            ran.add(name)
            if (name == "boom") throw IOException(name)
        }.apply { c = queue })
        // The IOException from boom escapes run(), and c still runs once the pool has drained.
        assertThrows(IOException::class.java) { TaskRunnable(10, runner).run() }
        pool.shutdown()
        pool.awaitTermination(5, TimeUnit.SECONDS)
        assertEquals(listOf("a", "boom", "c"), ran)
    }

    @Test
    fun locksAreReleasedAndCallbacksRunOnce() {
        val wakeLock = K4.a_2(app, "job").apply { lock.acquire(); c = 2 }
        // Selector 11 releases the held wake lock and zeroes its count.
        TaskRunnable(11, wakeLock).run()
        assertTrue(!wakeLock.b() && wakeLock.c == 0)

        var cancels = 0
        // Selector 12 without a cancel callback does nothing visible; with a callback it calls it
        // once.
        TaskRunnable(12, L4.o_2()).run()
        TaskRunnable(12, L4.o_2().apply { E = L4.d_2 { cancels++ } }).run()
        assertEquals(1, cancels)

        val rpc = L4.k_2()
        // Running selector 17 twice fails the call with TIMEOUT and logs under the Rpc tag only
        // once.
        TaskRunnable(17, rpc).run()
        TaskRunnable(17, rpc).run()
        assertEquals("TIMEOUT", rpc.error?.message)
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size)

        val state = b4.r_2()
        var heldInside = false
        state.pending.add(Runnable { heldInside = state.q.isHeldByCurrentThread; throw IllegalStateException() })
        // Selector 24 runs the pending work while holding q, and it releases q even though the
        // work throws.
        assertThrows(IllegalStateException::class.java) { TaskRunnable(24, state).run() }
        assertTrue(heldInside && !state.q.isLocked)

        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
        }
        var value: Any? = null
        val liveData = B_2().apply { observe(owner) { value = it }; f = "posted" }
        // Selector 19 delivers the posted value to the started observer and resets f to B_2.k.
        TaskRunnable(19, liveData).run()
        assertEquals("posted", value)
        assertSame(B_2.k, liveData.f)

        val notifications = app.getSystemService(NotificationManager::class.java)!!
        notifications.notify(com.google.android.gms.common.i.NOTIFICATION_ID, Notification())
        // Selector 20 cancels the notification posted under NOTIFICATION_ID.
        TaskRunnable(20, b4.C_2(app, Any())).run()
        assertEquals(0, notifications.activeNotifications.size)
    }

    @Test
    fun forwardingTasksReachTheirTargets() {
        val calls = ArrayList<Any?>()
        val dialog = android.app.Dialog(app)
        TaskRunnable(7, I1.m_2({ calls.add(it) }, dialog)).run()
        TaskRunnable(8, I1.q_2()).run()
        TaskRunnable(9, I1.I_2().apply { pending.add(Runnable { calls.add(9) }) }).run()
        val connection = b4.L_2 { calls.add(it.substringAfter(" ")) }.apply { queued.add(Runnable { calls.add(21) }) }
        TaskRunnable(21, connection).run()
        TaskRunnable(22, Z9.a_2(connection)).run()
        TaskRunnable(23, b4.Y_2 { calls.add(it.b) }).run()
        val failure = IllegalStateException()
        val failing = b8.a_2 { throw failure }
        // The failing body's exception does not escape run(); it is recorded in failing.failures
        // instead.
        TaskRunnable(25, failing).run()
        TaskRunnable(25, b8.a_2 { calls.add(25) }).run()
        TaskRunnable(26, b8.K_2 { calls.add(26) }).run()
        TaskRunnable(27, b8.S_2 { calls.add(27) }).run()
        val subchannel = b8.r0_2().apply { q = Any(); r = b8.W0_2 { calls.add("${it.code} ${it.description}") } }
        TaskRunnable(28, b8.f_2(subchannel)).run()
        TaskRunnable(99, com.google.android.gms.common.j_2(b8.O0_2 { calls.add(99) })).run()
        // The calls are expected in run order: the dialog from selector 7, then 9 and 21. After
        // those come the disconnect reason with its first word cut off, the 4 from selector 23,
        // then 25, 26 and 27, the UNAVAILABLE status, and 99; selector 8 and the failing selector
        // 25 add nothing.
        assertEquals(
            listOf(dialog, 9, 21, "disconnecting because it was signed out.", 4, 25, 26, 27,
                "UNAVAILABLE InternalSubchannel closed transport due to address change", 99),
            calls,
        )
        // After selector 28 reports UNAVAILABLE, the subchannel's q and r are both cleared.
        assertTrue(connection.connected && failing.failures == listOf(failure) && subchannel.q == null && subchannel.r == null)
    }
}
