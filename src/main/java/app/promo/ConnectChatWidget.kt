/*
 * Links the app to a chat service when the config supplies a chat client id. The client is built
 * once at construction; without an id it stays null and both methods do nothing. sendFcmToken
 * posts a JSON message into the shared chat web view, and openWidget opens the widget URL on the
 * UI thread.
 */
package app.promo

import android.app.Activity
import app.connect.ConnectClient
import app.launch.OpenChatTask
import app.sdk.encodeJson
import app.widget.PostMessageTask
import com.orufy.connect.ConnectSDKActivity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ConnectChatWidget(dataObject: DataObject) {
    val chatClient: ConnectClient? = dataObject.config?.connect?.chat?.clientId?.let { ConnectClient(dataObject.context, it) }

    fun sendFcmToken(token:String){
        if (chatClient != null){
            val message = encodeJson(
                JsonObject(mapOf("type" to JsonPrimitive(
                    "orufy_connect"), "fcmToken" to JsonPrimitive(token)))
            )
            ConnectSDKActivity.chatView?.post(
                PostMessageTask(
                    message, 3
                )
            )
        }
    }

    fun openWidget(activity: Activity){
        if (chatClient != null){
            val sdk = chatClient.sdk
            val chatWebviewUrl = "https://widget.chatservice.example/?token=null&clientId=null&chatId=null&domain=chatservice.example"
            // Only the clientId placeholder is filled in, so token and chatId stay as the literal
            // text null.
            val widgetUrl = chatWebviewUrl.replace("clientId=null", "clientId="+sdk.settings.clientId)
            activity.runOnUiThread(
                OpenChatTask(activity, sdk, widgetUrl, 1)
            )
        }
    }

}
