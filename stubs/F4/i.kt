// Stand-in for the measurement store: a real SQLite database holding trigger_uris.
package F4

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class i(service: K1_2) : Component(service.o, service) {
    private val context = service.o.context
    private val helper = object : SQLiteOpenHelper(context, NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) =
            db.execSQL("CREATE TABLE trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER)")

        override fun onUpgrade(db: SQLiteDatabase, old: Int, new: Int) {}
    }

    fun j1(): SQLiteDatabase = helper.writableDatabase

    // Opens the database, creating its tables on first use.
    fun m2() {
        j1()
    }

    fun N1(): Boolean = context.getDatabasePath(NAME).exists()

    companion object {
        const val NAME = "measurement.db"
    }
}
