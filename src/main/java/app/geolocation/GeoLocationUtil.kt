package app.geolocation

import android.app.AlertDialog
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.connect.webview.DialogCancelListener
import app.connect.webview.DialogClickListener
import app.connect.webview.ResultContract
import app.locationstate.LocationState

/**
 * Asks the user to switch location on, through the location settings screen, and reports to
 * [onLocationResult] whether it ended up on. Must be made before [activity] starts.
 */
class GeoLocationUtil(val activity: ComponentActivity, private val onLocationResult: (Boolean) -> Unit) {
    /** Run when the user turns the prompt down. */
    val cancelAction: () -> Unit = { onLocationResult(false) }

    // Mode 0 opens the location settings screen; its answer carries nothing, so the state is read again.
    val launcher: ActivityResultLauncher<Any?> = activity.registerForActivityResult(ResultContract(0)) {
        if (LocationState.isLocationEnabled(activity)) onLocationResult(true) else onGpsStillDisabled()
    }

    fun promptEnableLocation() {
        AlertDialog.Builder(activity)
            .setTitle("Location is off")
            .setMessage("Turn on location to share it in the chat.")
            .setPositiveButton("Settings", DialogClickListener(this, 0))
            .setNegativeButton("Cancel", DialogClickListener(this, 1))
            .setOnCancelListener(DialogCancelListener(0, this))
            .show()
    }

    fun onGpsStillDisabled() {
        Toast.makeText(activity, "Location is still off", Toast.LENGTH_SHORT).show()
        onLocationResult(false)
    }
}
