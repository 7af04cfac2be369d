package com.orufy.connect

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.connect.webview.ConnectWebChromeClient
import app.connect.webview.ResultContract
import app.geolocation.GeoLocationUtil
import app.locationstate.LocationState

/**
 * The chat screen: a web view on the widget URL handed in as [EXTRA_URL], whose file choosing and
 * geolocation prompts are served by [ConnectWebChromeClient] mode 0 through the members below.
 */
class ConnectSDKActivity : ComponentActivity() {
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var imagePicker: ImagePicker? = null
    var lastLocationPromptTime = 0L
    var geolocationCallback: GeolocationPermissions.Callback? = null
    var geolocationOrigin: String? = null
    lateinit var geoLocationUtil: GeoLocationUtil
    var locationPermissionLauncher: ActivityResultLauncher<Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        geoLocationUtil = GeoLocationUtil(this) { answerGeolocation(it) }
        imagePicker = ImagePicker(this) { uris ->
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
        }
        // Mode 6 answers with permission name -> granted.
        locationPermissionLauncher = registerForActivityResult(ResultContract(6)) { result ->
            if ((result as Map<*, *>).containsValue(true)) {
                if (LocationState.isLocationEnabled(this)) answerGeolocation(true) else geoLocationUtil.promptEnableLocation()
            } else {
                answerGeolocation(false)
            }
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setGeolocationEnabled(true)
        webView.webChromeClient = ConnectWebChromeClient(0, this)
        setContentView(webView)
        chatView = webView
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    /** Answers the kept geolocation request, if any, and notes when it was answered. */
    fun answerGeolocation(allowed: Boolean) {
        geolocationCallback?.invoke(geolocationOrigin, allowed, false)
        geolocationCallback = null
        geolocationOrigin = null
        lastLocationPromptTime = SystemClock.uptimeMillis()
    }

    override fun onDestroy() {
        if (chatView?.context === this) chatView = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"

        /** The open chat's web view; messages for the widget are posted to it. */
        @JvmStatic
        var chatView: WebView? = null
    }
}
