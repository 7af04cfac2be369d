package app.widget

import com.orufy.connect.ConnectSDKActivity

/** Posts a JSON [message] to the page of the open chat (kind 3, the only kind used). */
class PostMessageTask(private val message: String, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            ConnectSDKActivity.chatView?.evaluateJavascript("window.postMessage($message, \"*\");", null)
        }
    }
}
