/*
 * Runs one of several deferred actions, picked by the integer type fixed at construction, on the
 * untyped target. Each branch casts target to the type it needs, so a target that does not match
 * the type code throws a ClassCastException when run. Most branches make one call; the long ones
 * start a RecyclerView item animator's pending animations, drain a task runner's queue, set up a
 * service's components, handle an app going to the background and re-dispatch a stored motion
 * event. The private helpers hold the bodies of codes 11, 12, 18 and 19, and readInvalidatedTables
 * is called from the code 18 helper inside its transaction.
 */
package app.tasks

import B0.D_2
import F4.K1_2
import F4.P1_2
import F4.Q1_2
import F4.T1_2
import D1.p_2

import android.animation.ValueAnimator
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class TaskRunnable(@JvmField val type: Int) : java.lang.Runnable {
    /**
     * The same instance can be posted again with a new target, since the field is mutable.
     */
    @JvmField
    var target: Any? = null

    constructor(type: Int, target: Any?) : this(type) {
        this.target = target
    }

    /**
     * The flag is not stored; only the trigger is kept, under code 2.
     */
    constructor(uploadTrigger: F4.U_2, flag: Boolean) : this(2) {
        target = uploadTrigger
    }

    /**
     * The params are not stored; only the service is kept, under code 4.
     */
    constructor(service: K1_2, params: p_2) : this(4) {
        target = service
    }

    override fun run() {
        when (type) {
            28 -> {
                val subchannel: b8.r0_2 = (target as b8.f_2).D as b8.r0_2
                val savedTransportFactory: b8.W0_2 = subchannel.r
                // Both fields are nulled before e is called on the saved object, so the subchannel
                // no longer holds it while e runs.
                subchannel.q = null
                subchannel.r = null
                savedTransportFactory.e(a8.m0_2.m.h("InternalSubchannel closed transport due to address change"))
            }

            27 -> (target as b8.S_2).B.f()
            26 -> (target as b8.K_2).d.m()
            25 -> {
                val contextRunnable: b8.a_2 = target as b8.a_2

                // Every Throwable from contextRunnable.B.g(), including one thrown again by the inner catch,
                // goes to c, so nothing escapes run.
                try {
                    j8.b_2.c()
                    val impl: j8.a_2
                    try {
                        impl = j8.b_2.a
                        impl.javaClass
                        contextRunnable.B.g()
                    } catch (t: Throwable) {
                        try {
                            j8.b_2.a.javaClass
                        } catch (suppressed: Throwable) {
                            t.addSuppressed(suppressed)
                        }
                        // The original Throwable is rethrown with any failure from the second read
                        // attached as suppressed, so the outer catch still receives it.
                        throw t
                    }
                    impl.javaClass
                } catch (t: Throwable) {
                    (contextRunnable as c8.j_2).c(t)
                }
            }

            24 -> {
                val cc: b4.r_2 = target as b4.r_2
                cc.q.lock()

                // The lock is taken before the try, so finally unlocks only a lock that was
                // actually acquired, even when k throws.
                try {
                    b4.r_2.k(cc)
                } finally {
                    cc.q.unlock()
                }
            }

            23 -> (target as b4.Y_2).l.b(com.google.android.gms.common.b_2(4))
            22 -> {
                val client: a4.c_2 = ((target as Z9.a_2).B as b4.L_2).f
                client.e(client.javaClass.name + " disconnecting because it was signed out.")
            }

            21 -> (target as b4.L_2).f()
            20 -> {
                val ConnectionCallbacks: b4.C_2 = target as b4.C_2
                ConnectionCallbacks.E.javaClass
                com.google.android.gms.common.i.cancelAvailabilityErrorNotifications(ConnectionCallbacks.D)
            }

            19 -> {
                dispatchPendingValue()
                Unit
            }

            18 -> {
                runInvalidationCheck()
                Unit
            }

            // The warning is logged only when c returns true for the timeout exception.
            17 -> if ((target as L4.k_2).c(IOException("TIMEOUT"))) {
                android.util.Log.w("Rpc", "No response")
            }

            16 -> (target as StaggeredGridLayoutManager).C0()
            15 -> {
                val rv: RecyclerView = target as RecyclerView
                if (rv.l0 != null) {
                    val animator: Z1.h_2 = rv.l0 as Z1.h_2
                    // The four flags capture the lists as they are on entry, before the steps
                    // below clear them, so the later checks and delays use the starting state.
                    val moveHolders: Boolean = !animator.h.isEmpty()
                    val changeHolders: Boolean = !animator.j.isEmpty()
                    val previousHolders: Boolean = !animator.k.isEmpty()
                    val additionHolders: Boolean = !animator.i_2.isEmpty()

                    if (moveHolders || changeHolders || additionHolders || previousHolders) {
                        val removalAnimationDuration: Long = animator.d

                        val itr = animator.h.iterator()

                        while (itr.hasNext()) {
                            val holder: Z1.V_2 = itr.next() as Z1.V_2
                            val view: View = holder.a
                            val animation: ViewPropertyAnimator = view.animate()
                            // The holder is added to q before its fade starts; the listener gets
                            // the animator, holder, animation and view.
                            animator.q.add(holder)
                            animation.setDuration(removalAnimationDuration).alpha(0f).setListener(
                                Z1.c_2(
                                    animator,
                                    holder,
                                    animation,
                                    view
                                )
                            ).start()
                        }
                        animator.h.clear()

                        if (changeHolders) {
                            // The entries are copied into a new batch list stored in m, so j can
                            // be cleared and refilled while the batch is pending.
                            val moves: ArrayList<Any?> = ArrayList()
                            moves.addAll(animator.j)
                            animator.m.add(moves)
                            animator.j.clear()
                            val mover: Runnable = Z1.b_2(animator, moves, 0)

                            if (moveHolders) {
                                // moves is non-empty here because changeHolders was true; its
                                // first view only serves as the post target.
                                val changeView: View = (moves.get(0) as Z1.g_2).a.a
                                // When h had entries, this batch waits out their fade duration d;
                                // otherwise it runs at once.
                                changeView.postOnAnimationDelayed(mover, removalAnimationDuration)
                            } else {
                                mover.run()
                            }
                        }
                        if (previousHolders) {
                            val changes: ArrayList<Any?> = ArrayList()
                            changes.addAll(animator.k)
                            animator.n.add(changes)
                            animator.k.clear()
                            val changer: Runnable = Z1.b_2(animator, changes, 1)
                            if (moveHolders) {
                                val holder: Z1.V_2 = (changes.get(0) as Z1.f_2).a
                                val view: View = holder.a
                                view.postOnAnimationDelayed(changer, removalAnimationDuration)
                            } else {
                                changer.run()
                            }
                        }
                        if (additionHolders) {
                            val additions: ArrayList<Any?> = ArrayList()
                            additions.addAll(animator.i_2)
                            animator.l.add(additions)
                            animator.i_2.clear()
                            val adder: Runnable = Z1.b_2(animator, additions, 2)
                            // Example: d = 120, e = 250 with j non-empty, k empty: totalDelay =
                            // 120 + max(250, 0) = 370 ms. With all of h, j and k empty, the
                            // additions run at once.
                            if (moveHolders || changeHolders || previousHolders) {
                                val moveDuration: Long = if (moveHolders) removalAnimationDuration else 0
                                val additionDelay: Long = if (changeHolders) animator.e else 0
                                val changeDuration: Long = if (previousHolders) animator.f else 0
                                val totalDelay: Long = moveDuration + Math.max(additionDelay, changeDuration)
                                val view: View = (additions.get(0) as Z1.V_2).a
                                view.postOnAnimationDelayed(adder, totalDelay)
                            } else {
                                adder.run()
                            }
                        }
                    }
                }
                // J0 is reset whether or not l0 is null or any list had entries.
                rv.J0 = false
            }

            14 -> {
                val corners: Z1.k_2 = target as Z1.k_2
                val prevState: kotlin.Int = corners.A
                val animator: ValueAnimator = corners.z
                // State 1 cancels the running animator and carries on, state 2 carries on
                // directly, and any other state returns with nothing changed.
                if (prevState == 1) {
                    animator.cancel()
                } else if (prevState != 2) {
                    return
                }
                corners.A = 3

                // Animates from the current value down to 0 over 500 ms, so a cancel at 0.6
                // continues 0.6 → 0; the cast requires the animator to hold float values.
                animator.setFloatValues(animator.animatedValue as kotlin.Float, 0.0f)
                animator.setDuration(500)
                animator.start()
            }

            13 -> {
                val behavior: W4.e_2 = target as W4.e_2
                // The flag is cleared first; with drag helper f() true, behavior.b(c) is called,
                // else c is applied only when sheet.L is 2.
                behavior.b = false
                val sheet: BottomSheetBehavior<*> = behavior.e as BottomSheetBehavior<*>
                val dragHelper: C1.f_2? = sheet.M
                if (dragHelper != null && dragHelper.f()) {
                    behavior.b(behavior.c)
                } else if (sheet.L == 2) {
                    sheet.C(behavior.c)
                }
            }

            12 -> cancelPendingCallback()

            11 -> forceReleaseWakeLock()

            10 -> {
                val runner: Ia.d_2 = target as Ia.d_2
                while (true) {
                    // Only taking the next task is done under runner's lock; the task itself runs
                    // unlocked.
                    val task: Ia.a_2? = synchronized(runner) { runner.c() }
                    // The loop ends only when c() returns null or a task throws.
                    if (task == null) return

                    // Each task taken here must carry a non-null queue, or the !! throws.
                    val queue: Ia.c_2 = task.c!!
                    val loggable: Boolean = Ia.d_2.j.isLoggable(Level.FINE)
                    val startNanos: Long
                    if (loggable) {
                        queue.a_3.a.javaClass
                        startNanos = System.nanoTime()
                        a.a_2.g(task, queue, "starting")
                    } else {
                        // -1 is never read, because each use of startNanos is guarded by loggable.
                        startNanos = -1
                    }

                    try {
                        Ia.d_2.a(
                            runner,
                            task,
                        )
                    } catch (e: Throwable) {
                        // This same Runnable is handed to the executor before rethrowing, so the
                        // remaining tasks are drained on another thread while this one ends.
                        try {
                            val backend: A0.x_2 = runner.a
                            (backend.C as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                queue.a_3.a.javaClass
                                a.a_2.g(task, queue, "failed a run in ${a.a_2.r(System.nanoTime() - startNanos)}")
                            }
                        }
                    }
                    if (loggable) {
                        queue.a_3.a.javaClass
                        a.a_2.g(task, queue, "finished run in ${a.a_2.r(System.nanoTime() - startNanos)}")
                    }
                }
            }

            9 -> {
                val w: I1.I_2 = target as I1.I_2
                w.y(true)
                Unit
            }

            8 -> {
                val c: I1.q_2 = target as I1.q_2
                // l() is called only when i0 is set.
                if (c.i0 != null) c.l().javaClass
            }

            7 -> {
                val f = target as I1.m_2
                f.y0.onDismiss(f.G0)
            }

            6 -> {
                val viewInfo: I1.e_2 = target as I1.e_2
                // endViewTransition on b for c comes before d.d().
                viewInfo.b.endViewTransition(viewInfo.c)
                viewInfo.d.d()
            }

            5 -> {
                val service: F4.o0_2 = target as F4.o0_2
                val utils: P1_2 = service.M
                F4.o0_2.c(utils)
                utils.c1()
                // Only when k2() returns 1 does a thread start running an n0_2 with code 3 and the
                // scheduler as C; any other value logs instead.
                if (utils.k2() == 1L) {
                    val scheduler: F4.K0_2 = service.Q
                    F4.o0_2.d(scheduler)
                    val task = F4.n0_2(3)
                    task.C = scheduler
                    Thread(task).start()
                } else {
                    val logger: F4.M_2 = service.J
                    F4.o0_2.e(logger)
                    logger.K.h("registerTrigger called but app not eligible")
                }
            }

            4 -> {
                val service: K1_2 = target as K1_2
                service.u().c1()

                // Components are built in a fixed order; each except the upload trigger gets h1()
                // before being stored on the service, and config.F needs B non-null, else
                // checkNotNull throws IllegalStateException.
                service.L = F4.c0_2(service)
                val createdStore: F4.i = F4.i(service)
                createdStore.h1()
                service.D = createdStore

                val config: F4.e_2 = service.L()
                val configSource: F4.e0_2 = service.B
                checkNotNull(configSource)
                config.F = configSource
                val preferences: F4.r1_2 = F4.r1_2(service)
                preferences.h1()
                service.J = preferences
                val uploadHelper: T1_2 = T1_2(service)
                uploadHelper.h1()
                service.G = uploadHelper
                val worker: F4.T_2 = F4.T_2(service, 1)
                worker.h1()
                service.I = worker
                val tracker: F4.D1_2 = F4.D1_2(service)
                tracker.h1()
                service.F = tracker
                val uploadTrigger: F4.U_2 = F4.U_2(service)
                service.E = uploadTrigger

                // Any mismatch between S and T is only logged; N is set to true either way.
                if (service.S != service.T) {
                    service.j0().H.g(
                        service.S,
                        "Not all upload components initialized",
                        service.T,
                    )
                }
                service.N = true
                service.u().c1()

                val storage: F4.i = service.D
                K1_2.l(storage)
                storage.m2()
                val store: F4.i = service.D
                K1_2.l(store)
                store.c1()
                store.g1()

                if (store.N1()) {
                    val purgeLimit: F4.F_2 = F4.x_2.i0
                    // A limit of 0 skips the purge. Rows are deleted when their timestamp is
                    // farther from now than the limit in either direction: with now 5000 and limit
                    // 1000, 3500 and 6200 go, 4200 stays.
                    if ((purgeLimit.a(null) as Long) != 0L) {
                        val db: SQLiteDatabase = store.j1()

                        (store.C as F4.o0_2).O.javaClass
                        val rowsDeleted: Int = db.delete(
                            "trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", arrayOf(
                                System.currentTimeMillis().toString(),
                                purgeLimit.a(null).toString(),
                            )
                        )
                        if (rowsDeleted > 0) {
                            store.j0().P.f(rowsDeleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }

                // The stored timestamp is set only while it is still 0, so later runs keep the
                // first value.
                if (service.J.J.a() == 0L) {
                    val timestamp = service.J.J
                    service.zzb().javaClass
                    timestamp.b(System.currentTimeMillis())
                }
                service.A()
            }

            3 -> {
                val task: F4.x1_2 = target as F4.x1_2
                val sessionHolder: x2.s_2 = task.D
                (sessionHolder.D as F4.w1_2).c1()
                val session: F4.w1_2 = sessionHolder.D as F4.w1_2
                session.j0().O.h("Application going to the background")

                val appBackgrounded = session.a1().V
                appBackgrounded.d(true)
                session.c1()
                session.F = true
                val service: F4.o0_2 = session.C as F4.o0_2
                // Skipped when s1() is true; otherwise the O0 setting only decides whether
                // engagement.a runs before or after engagement.c.a().
                if (!service.H.s1()) {
                    val flag: Boolean = service.H.p1(
                        null,
                        F4.x_2.O0
                    )
                    val t: Long = task.C
                    val engagement: F4.z1_2 = session.H
                    if (flag) {
                        engagement.a(false, false, t)
                        engagement.c.a()
                    } else {
                        engagement.c.a()
                        engagement.a(false, false, t)
                    }
                }

                session.j0().N.f(task.B, "Application backgrounded at: timestamp_millis")
                if (service.H.p1(
                        null,
                        F4.x_2.h1
                    )
                ) {
                    val scheduler: F4.K0_2 = session.d1()
                    scheduler.c1()
                    scheduler.g1()
                    val schedulerService: F4.o0_2 = scheduler.C as F4.o0_2
                    // The h1 setting is checked on the session's service and again on the
                    // scheduler's; both must be on.
                    if (schedulerService.H.p1(
                            null,
                            F4.x_2.h1
                        )
                    ) {
                        val client: F4.g1_2 = schedulerService.n()
                        client.c1()
                        client.g1()
                        // The event goes out when s1() is false or i2() reaches the fixed
                        // threshold; appInfo comes from v1(true).
                        if (!client.s1() || client.b1().i2() >= 242600) {
                            val sender: F4.g1_2 = schedulerService.n()
                            sender.c1()
                            sender.g1()
                            val appInfo: Q1_2 = sender.v1(true)
                            sender.l1(F4.k1_2(sender, appInfo, 2))
                        }
                    }
                }
            }

            2 -> (target as F4.U_2).a.A()
            1 -> (target as C1.f_2).n(0)
            0 -> {
                (target as D_2).removeCallbacks(this)
                val event: MotionEvent? = (target as D_2).L0

                if (event != null) {
                    val isMouseEvent: Boolean = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    val action: Int = event.getActionMasked()
                    // For a mouse, hover exit or up ends it; for other tool types only up does,
                    // and nothing is re-sent.
                    val exit: Boolean = if (isMouseEvent)
                        action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_UP
                    else
                        action == MotionEvent.ACTION_UP
                    if (exit)
                        return

                    (target as D_2).J(
                        event,
                        if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER)
                            MotionEvent.ACTION_HOVER_MOVE
                        else
                            MotionEvent.ACTION_MOVE,
                        (target as D_2).M0,
                        false,
                    )
                }
            }

            else -> ((target as com.google.android.gms.common.j_2).a as b8.O0_2).j()
        }
    }

    /**
     * Under wl.a's lock: when b() is true the error is logged and d() called, and only if b() is
     * still true afterwards is c set to 1 and e() called.
     */
    private fun forceReleaseWakeLock() {
        val wl: K4.a_2 = target as K4.a_2
        synchronized(wl.a) {
            if (wl.b()) {
                android.util.Log.e("WakeLock", "${wl.j} ** IS FORCE-RELEASED ON TIMEOUT **")
                wl.d()
                if (wl.b()) {
                    wl.c = 1
                    wl.e()
                }
            }
        }
    }

    private fun cancelPendingCallback() {
        val f: L4.o_2 = target as L4.o_2
        // A null E means there is nothing to call; the check and the call happen under f.D's lock.
        synchronized(f.D) {
            val callback: L4.d_2? = f.E as L4.d_2?

            callback?.a()
        }
    }

    /**
     * Reads invalidated table ids inside a transaction while holding tracker.a.h's read lock, then
     * notifies every observer outside that lock. compareAndSet on e lets only one run proceed per
     * time the flag was set. Each early return still passes through the finally that unlocks.
     */
    private fun runInvalidationCheck() {
        val tracker: a2.g_2 = target as a2.g_2
        val closeLock = tracker.a.h.readLock()
        closeLock.lock()
        var tablesToSync: Set<Int> = emptySet()
        try {
            if (!tracker.a()) {
                return
            }
            if (!tracker.e.compareAndSet(true, false)) {
                return
            }
            // Skip while a transaction is already open on the database
            if (tracker.a.h().f0().j()) {
                return
            }
            val db: f2.b_2 = tracker.a.h().f0()
            // C() is called only when the read succeeds, while g() runs in finally after either
            // outcome.
            db.b()
            try {
                tablesToSync = readInvalidatedTables()
                db.C()
            } finally {
                db.g()
            }
        } catch (e: kotlin.IllegalStateException) {
            android.util.Log.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?", e
            )
            // A closed or failing database counts as no changed tables, so no observer is called.
            tablesToSync = emptySet()
        } catch (e: SQLiteException) {
            android.util.Log.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?", e
            )
            tablesToSync = emptySet()
        } finally {
            closeLock.unlock()
        }
        if (tablesToSync.isEmpty().not()) {
            // Observers get the same set and are called in iteration order while tracker.i is
            // locked.
            synchronized(tracker.i) {
                val observers = tracker.i.iterator()
                while (observers.hasNext()) {
                    val entry: Map.Entry<*, *> = observers.next() as Map.Entry<*, *>
                    (entry.value as a2.f_2).a(tablesToSync)
                }
            }
        }
    }

    /**
     * Takes the pending value and puts the sentinel k back under lock a, so each posted value is
     * taken once; i runs outside the lock.
     */
    private fun dispatchPendingValue() {
        val liveData: androidx.lifecycle.B_2 = target as androidx.lifecycle.B_2
        val t: kotlin.Any?
        synchronized(liveData.a) {
            t = liveData.f
            liveData.f = androidx.lifecycle.B_2.k
        }
        liveData.i(t)
    }

    /**
     * Collects column 0 of every invalidated row into a LinkedHashSet, so rows 3, 5, 3 give {3, 5}
     * in first-seen order. Only when some id was found must tracker.g be set; b() is then called
     * on it, and a missing g throws IllegalStateException.
     */
    fun readInvalidatedTables(): Set<Int> {
        val tracker: a2.g_2 = target as a2.g_2
        val changedTableIds: MutableSet<Int> = LinkedHashSet()
        tracker.a.n(
            D1.s_2(
                "SELECT * FROM room_table_modification_log WHERE invalidated = 1;",
                2
            ),
            null,
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val tableId = cursor.getInt(0)
                changedTableIds.add(tableId)
            }
        }
        if (changedTableIds.isEmpty().not()) {
            if (tracker.g == null) {
                throw kotlin.IllegalStateException("Required value was null.")
            }
            val s: f2.h_2 = requireNotNull(tracker.g)
            s.b()
        }
        return changedTableIds
    }
}
