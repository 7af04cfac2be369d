// Stand-in for the push service: one registration token per install, made once and kept.
package push

import android.content.Context
import java.util.UUID

object PushService {
    fun token(context: Context): String {
        val prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE)
        return prefs.getString("token", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
    }
}
