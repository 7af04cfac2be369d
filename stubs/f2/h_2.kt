// Stand-in for a support SQLite statement: runs an update.
package f2

import android.database.sqlite.SQLiteStatement

class h_2(private val statement: SQLiteStatement) {
    fun b(): Int = statement.executeUpdateDelete()
}
