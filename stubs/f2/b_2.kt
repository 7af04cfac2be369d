// Stand-in for the support SQLite database: transactions on a real SQLiteDatabase.
package f2

import android.database.sqlite.SQLiteDatabase

class b_2(@JvmField val db: SQLiteDatabase) {
    fun j(): Boolean = db.inTransaction()

    fun b() = db.beginTransaction()

    fun C() = db.setTransactionSuccessful()

    fun g() = db.endTransaction()
}
