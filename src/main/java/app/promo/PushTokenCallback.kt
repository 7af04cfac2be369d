package app.promo

import app.runtime.MultiLambda
import app.widget.PostMessageTask
import holders.CallbackHolder
import org.json.JSONObject

/** Answers the page's getFCMToken message with the push token and hands the token to the chat; other types are left alone. */
class PushTokenCallback(private val screen: PromoScreen) : JsonCallback {
    override fun onJson(json: JSONObject) {
        if (json.optString("type") != "getFCMToken") return
        val token = push.PushService.token(screen.context)
        val answer = CallbackHolder { screen.activity.runOnUiThread(PostMessageTask(it.toString(), 1, screen.webView)) }
        MultiLambda(JSONObject(), 15, answer)(token)
        screen.chatWidget?.sendFcmToken(token)
    }
}
