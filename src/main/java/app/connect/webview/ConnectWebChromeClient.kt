/*
 * Routes WebView chrome events to one host object chosen at construction. Each override branches
 * on mode, casts target to the type that mode expects, and in every other mode falls back to the
 * default WebChromeClient handling. In mode 0, the file chooser stores its callback on the
 * ConnectSDKActivity instead of answering it here, and so does a geolocation prompt that must wait
 * for the user. In mode 2, two separate events both dismiss the PromoScreen popup. A target of the
 * wrong type for the mode throws ClassCastException on the first matching event.
 */
package app.connect.webview

import android.Manifest
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.locationstate.LocationState
import app.promo.PromoScreen
import com.orufy.connect.ConnectSDKActivity

/**
 * WebChromeClient whose behaviour depends on [mode]: 0 serves file choosing and geolocation
 * for a [ConnectSDKActivity], 1 shows JavaScript alerts of a [WebView] as toasts and 2 closes
 * the popup of a [PromoScreen] when the page closes its window.
 */
class ConnectWebChromeClient(private val mode: Int, private val target: Any) : WebChromeClient() {

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        return when (mode) {
            0 -> {
                (target as ConnectSDKActivity).run {
                    // Storing the callback hands the pending choice to the activity. Returning
                    // true tells WebView the chooser is handled here, so that callback has to be
                    // invoked later, with null when nothing is chosen.
                    this.filePathCallback = filePathCallback

                    imagePicker?.run {
                        openFilePicker("*/*")
                    }
                    true
                }
            }
            else -> {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        return when (mode) {
            1 -> {
                // The page's text gets the prefix "message ", so a null message shows as "message
                // null".
                Toast.makeText((target as WebView).context, "message $message", Toast.LENGTH_SHORT).show()
                // Confirming releases the page's blocked alert() call. Returning true stops
                // WebView from also showing its own dialog.
                result?.confirm()
                true
            }

            else -> {
                super.onJsAlert(view, url, message, result)
            }
        }
    }

    override fun onCloseWindow(window: WebView?) {
        when (mode) {
            2 -> {
                super.onCloseWindow(window)
                (target as PromoScreen).run {
                    popup?.dismiss()
                    Log.d("close", "Close the current window")
                }
            }
            else -> {
                super.onCloseWindow(window)
            }
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return when (mode) {
            2 -> {
                // The !! throws if WebView passes a null message. The matched text is the console
                // warning logged when a page calls window.close on a window it did not open, so
                // the popup closes even then.
                if (consoleMessage!!.message().contains("Scripts may close only")
                ) {
                    // The page's script tried to close the window itself
                    (target as PromoScreen).run {
                        popup?.dismiss()
                    }
                }

                // In this mode too, the result of the default handling is returned.
                super.onConsoleMessage(consoleMessage)
            }
            else -> {
                super.onConsoleMessage(consoleMessage)
            }
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        when (mode) {
            0 -> {
                val currentTime = SystemClock.uptimeMillis()
                // This cast also smart-casts target to ConnectSDKActivity for the rest of the
                // branch. The prompt time is only read in this method.
                val lastPromptTime = (target as ConnectSDKActivity).lastLocationPromptTime
                // uptimeMillis is not changed by wall-clock adjustments. With lastPromptTime = 5000
                // and now 5600 the gap is 600 ms, so the request is refused.
                if (currentTime - lastPromptTime < 1000) {
                    // Prompt repeated within a second: deny
                    callback!!.invoke(origin, false, false)
                } else {
                    if (LocationState.hasLocationPermission(target)) {
                        if (LocationState.isLocationEnabled(target)) {
                            // The third argument false means WebView does not remember the grant,
                            // so the same origin triggers this prompt again next time.
                            callback!!.invoke(origin, true, false)
                        } else {
                            // Keep the request until location has been switched on
                            target.apply {
                                geolocationCallback = callback
                                geolocationOrigin = origin
                                geoLocationUtil.promptEnableLocation()
                            }
                        }

                    } else if (!LocationState.hasLocationPermission(target) || !LocationState.isLocationEnabled(target)) {
                        // Reached when the permission check failed. Origin and callback are saved
                        // before both fine and coarse location are requested, and the !! throws if
                        // the launcher was never set.
                        target.apply {
                            geolocationOrigin = origin
                            geolocationCallback = callback
                            locationPermissionLauncher!!.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }
}
