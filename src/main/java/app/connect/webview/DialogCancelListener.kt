package app.connect.webview

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import app.dialog.DialogCancellation
import app.dialog.DialogOwner
import app.geolocation.GeoLocationUtil

/**
 * OnCancelListener whose behaviour depends on [mode]: 0 reacts to a cancelled dialog of a
 * [GeoLocationUtil] while GPS is still off, any other mode hands the cancel on to its owner.
 */
class DialogCancelListener(private val mode: Int, private val owner: Any) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                // Both casts throw ClassCastException if the owner or its activity has another
                // type.
                val locationUtil = owner as GeoLocationUtil
                val activity = locationUtil.activity as Activity
                val locationManager =
                    activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked. Cancelling while GPS is on does nothing in
                // this mode.
                if (!locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    )
                ) {
                    locationUtil.onGpsStillDisabled()
                }
            }

            else -> {
                // Other modes hand the cancel and the dialog on to the owner unchanged.
                DialogCancellation.onCancel(owner as DialogOwner, dialog)
            }
        }
    }
}
