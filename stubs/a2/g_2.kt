// Stand-in for the database invalidation tracker: its database, refresh flag, observers and cleanup statement.
package a2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.CancellationSignal
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

class g_2(context: Context) {
    @JvmField val a = Database(context)
    @JvmField val e = AtomicBoolean(true)
    @JvmField val i = LinkedHashMap<Any, f_2>()
    @JvmField var g: f2.h_2? = null

    // Ready when the database is open; the cleanup statement is compiled on first use.
    fun a(): Boolean {
        val db = a.h().f0().db
        if (g == null) g = f2.h_2(db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1"))
        return db.isOpen
    }

    class Database(context: Context) {
        @JvmField val h = ReentrantReadWriteLock()
        private val helper = object : SQLiteOpenHelper(context, "room.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL(
                "CREATE TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
            )

            override fun onUpgrade(db: SQLiteDatabase, old: Int, new: Int) {}
        }

        fun h(): Database = this

        fun f0() = f2.b_2(helper.writableDatabase)

        fun n(query: D1.s_2, signal: CancellationSignal?): Cursor = f0().db.rawQuery(query.a, null, signal)
    }
}
