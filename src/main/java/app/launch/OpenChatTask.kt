package app.launch

import android.app.Activity
import android.content.Intent
import app.connect.ConnectSdk
import com.orufy.connect.ConnectSDKActivity

/** Opens the chat activity of [sdk] on [url] (kind 1, the only kind used). */
class OpenChatTask(private val activity: Activity, private val sdk: ConnectSdk, private val url: String, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            activity.startActivity(Intent(activity, ConnectSDKActivity::class.java).putExtra(ConnectSDKActivity.EXTRA_URL, url))
        }
    }
}
