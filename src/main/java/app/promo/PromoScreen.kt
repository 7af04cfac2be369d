package app.promo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.internal.measurement.Z1_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import org.json.JSONObject

/** The main-screen holder: the activity's web view, refresh layout, bars and routing state. */
class PromoScreen(
    @JvmField val activity: Activity,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val homeUrl: String,
) {
    @JvmField val context: Context = activity
    @JvmField val connectivity = Connectivity(activity)
    // Seconds before a failed load is retried; -1 when none is configured.
    @JvmField var retryDelay: Int = -1
    @JvmField var webView: WebView? = null
    @JvmField var refreshLayout: SwipeRefreshLayout? = null
    @JvmField var promoData: viewmodel.PromoViewModel? = null
    @JvmField var actionDispatcher: ActionDispatcher? = null
    @JvmField var measurementHelper: Z1_2? = null
    @JvmField var popup: Dialog? = null
    @JvmField var chatWidget: ConnectChatWidget? = null
    @JvmField var bannerLayout: RelativeLayout? = null
    @JvmField var headerLayout: RelativeLayout? = null
    @JvmField var pageView: View? = null
    @JvmField var bottomNavigation: V4.e_2? = null
    @JvmField var receivedText: String? = null
    @JvmField var jsonCallback: JsonCallback? = null
    @JvmField val readyState = ReadyState()
    @JvmField val loadingGate = ReadyState()
    @JvmField var navController: nav.NavigationController? = null
    // Read by the screen host's content; its type is the host's to narrow.
    @JvmField var contentState: Any? = null
    @JvmField var config: PromoConfig? = null
    @JvmField var onboardingConfig: OnboardingConfig? = null
    // Whether this start has shown onboarding already.
    @JvmField var onboardingShown = false
    @JvmField val viewState = ViewState()
}

typealias WebPage = PromoScreen
typealias MainScreenObjects = PromoScreen
typealias DataObject = PromoScreen

fun interface JsonCallback {
    fun onJson(json: JSONObject)
}

/** An open/closed flag, held as a state, so a change recomposes its readers. */
class ReadyState {
    private val open = Q.W_2(true)
    fun isOpen(): Boolean = open.value as Boolean
    fun close() { open.value = false }
}

class ViewState {
    @JvmField val updates = MutableLiveData<Any?>()
}

/** The app's config, shipped as assets/config.json: the chat, the URL rules and the onboarding. */
@Serializable
class PromoConfig(
    @JvmField val connect: ConnectConfig? = null,
    @JvmField val urlRules: List<@Serializable(with = RegexSerializer::class) Regex>? = null,
    @JvmField val onboarding: Onboarding? = null,
) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** Decodes the config that ships in the app's assets. */
        @JvmStatic
        fun load(context: Context): PromoConfig =
            json.decodeFromString(serializer(), context.assets.open("config.json").bufferedReader().use { it.readText() })
    }
}

@Serializable
class ConnectConfig(@JvmField val chat: ChatConfig? = null)

@Serializable
class ChatConfig(@JvmField val clientId: String? = null)

/** A URL rule is written as its pattern. */
object RegexSerializer : KSerializer<Regex> {
    override val descriptor = PrimitiveSerialDescriptor("Regex", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Regex) = encoder.encodeString(value.pattern)
    override fun deserialize(decoder: Decoder) = Regex(decoder.decodeString())
}
