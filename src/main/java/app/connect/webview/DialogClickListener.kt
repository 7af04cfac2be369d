package app.connect.webview

import android.content.DialogInterface
import app.geolocation.GeoLocationUtil
import app.launcher.InputLauncher

/**
 * OnClickListener for the buttons of a [GeoLocationUtil] dialog: mode 0 starts its launcher,
 * any other mode dismisses the dialog and runs its cancel action.
 */
class DialogClickListener(private val owner: GeoLocationUtil, private val mode: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                // The launcher always gets an empty string as input.
                owner.run {
                    (launcher as InputLauncher).launch("")
                }
            }

            else -> {
                // The dialog is dismissed before the cancel action runs. The cast throws if
                // cancelAction is not a function without parameters.
                dialog?.dismiss()
                (owner.cancelAction as () -> Any?).invoke()
            }
        }
    }
}
