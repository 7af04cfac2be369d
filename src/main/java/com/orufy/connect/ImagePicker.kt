package com.orufy.connect

import android.net.Uri
import androidx.activity.ComponentActivity
import app.connect.webview.ResultContract

/** Lets the user pick files for the chat page and hands the chosen URIs (null if none) on. */
class ImagePicker(activity: ComponentActivity, private val onPicked: (Array<Uri>?) -> Unit) {
    // Mode 5 picks several contents and answers with a list of URIs.
    private val launcher = activity.registerForActivityResult(ResultContract(5)) { result ->
        val uris = (result as List<*>).filterIsInstance<Uri>()
        onPicked(if (uris.isEmpty()) null else uris.toTypedArray())
    }

    fun openFilePicker(mimeType: String) {
        launcher.launch(mimeType)
    }
}
