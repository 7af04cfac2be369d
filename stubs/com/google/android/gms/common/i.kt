// Stand-in for the services availability helper: cancels its error notification.
package com.google.android.gms.common

import android.app.NotificationManager
import android.content.Context

object i {
    const val NOTIFICATION_ID = 10436

    @JvmStatic
    fun cancelAvailabilityErrorNotifications(context: Context) =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
}
