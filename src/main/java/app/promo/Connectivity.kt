/*
 * Reports whether the active network is connected; a missing service or no active network both
 * count as not connected.
 */
package app.promo

import android.content.Context
import android.net.ConnectivityManager

class Connectivity(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
