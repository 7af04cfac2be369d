/*
 * Robolectric tests for the chat screen's web handling: ConnectWebChromeClient mode 0 (geolocation
 * prompts and file picking through ConnectSDKActivity), modes 1 and 2, DialogCancelListener,
 * ConnectChatWidget's launch and token posting, and each ResultContract mode. Each test gets a
 * freshly set-up chat activity. Its chat view's chrome client takes the prompts, and every
 * geolocation answer is added to answers in order.
 */
package app.connect.webview

import android.Manifest.permission.ACCESS_COARSE_LOCATION as COARSE
import android.Manifest.permission.ACCESS_FINE_LOCATION as FINE
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.Dialog
import android.content.*
import android.location.LocationManager
import android.net.Uri
import android.os.*
import android.webkit.*
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.Companion.EXTRA_PERMISSIONS
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.Companion.EXTRA_PERMISSION_GRANT_RESULTS
import app.dialog.DialogOwner
import app.promo.*
import com.orufy.connect.ConnectSDKActivity
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class ConnectWebViewTest {
    private val app = getApplication()
    private val answers = mutableListOf<Boolean>()
    // Setting up runs onCreate, which stores the web view in ConnectSDKActivity.chatView. The next
    // field reads that view, so this field must be initialised first.
    private val chat = Robolectric.buildActivity(ConnectSDKActivity::class.java).setup().get()
    private val chrome = shadowOf(ConnectSDKActivity.chatView).webChromeClient

    private val callback = GeolocationPermissions.Callback { _, allow, _ -> answers.add(allow) }

    private fun prompt() {
        // Moves the clock 2 s forward, so each prompt falls outside the one-second window in which
        // a repeat is denied.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        chrome.onGeolocationPermissionsShowPrompt("o", callback)
    }

    // Permission granted, location switched on or off
    private fun location(on: Boolean) {
        shadowOf(app).grantPermissions(FINE, COARSE)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(on)
    }

    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    // Runs the tasks posted to the main looper, such as the posted token message.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(button: Int) {
        dialog().getButton(button).performClick()
        idle()
    }

    @Test
    fun geolocationIsGrantedWithPermissionAndLocationOnButNotRepeatedWithinASecond() {
        location(true)
        prompt()
        // Backdates the last answer to 600 ms ago, so the next prompt comes within a second and is
        // answered false.
        chat.lastLocationPromptTime = SystemClock.uptimeMillis() - 600
        chrome.onGeolocationPermissionsShowPrompt("o", callback)
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun missingPermissionIsAskedForAndARefusalDenies() {
        prompt()
        // No permission was granted, so the prompt asks for both location permissions.
        val request = shadowOf(chat).lastRequestedPermission
        assertArrayEquals(arrayOf(FINE, COARSE), request.requestedPermissions)
        // -1 is PERMISSION_DENIED for both permissions. With no grant in the result, the activity
        // denies the request.
        chat.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        assertEquals(listOf(false), answers)
    }

    @Test
    fun locationOffOpensTheSettingsAndGrantsOnceItIsOn() {
        location(false)
        prompt()
        // With location off, a dialog offers the settings, and its positive button opens them for
        // a result.
        click(AlertDialog.BUTTON_POSITIVE)
        val settings = shadowOf(chat).nextStartedActivityForResult.intent
        location(true)
        // Even a cancelled result grants the request, because location is on by the time it
        // returns.
        shadowOf(chat).receiveResult(settings, RESULT_CANCELED, null)
        assertEquals(listOf(true), answers)
    }

    @Test
    fun turningTheLocationPromptDownDenies() {
        location(false)
        prompt()
        click(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(dialog().isShowing)
        prompt()
        location(true)
        dialog().cancel() // GPS on again: the request stays open
        idle()
        location(false)
        // With location off again, mode 0 shows this toast and denies the still-open request.
        DialogCancelListener(0, chat.geoLocationUtil).onCancel(null)
        assertEquals("Location is still off", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(false, false), answers)
        var seen: Any? = null
        // Mode 1 hands the cancelled dialog to its owner's onCancel.
        DialogCancelListener(1, object : DialogOwner { override fun onCancel(dialog: DialogInterface?) { seen = dialog } }).onCancel(dialog())
        assertSame(dialog(), seen)
    }

    @Test
    fun fileChooserHandsThePickedFilesToThePage() {
        val uri = Uri.parse("content://f")
        var chosen: Array<Uri>? = null
        // Mode 0 takes the chooser and starts a pick of any content type.
        assertTrue(chrome.onShowFileChooser(ConnectSDKActivity.chatView!!, { chosen = it }, null))
        val pick = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "*/*", pick.action to pick.type)
        // The picked URI reaches the page's callback as a one-element array.
        shadowOf(chat).receiveResult(pick, RESULT_OK, Intent().setData(uri))
        assertArrayEquals(arrayOf(uri), chosen)
    }

    @Test
    fun alertInMode1ShowsAToastAndConfirms() {
        var confirmed: Boolean? = null
        val result = JsResult { confirmed = it.result }
        // Mode 1, built on a plain web view, shows the alert as a toast and confirms it.
        assertTrue(ConnectWebChromeClient(1, WebView(app)).onJsAlert(null, null, "hi", result))
        assertEquals("message hi" to true, ShadowToast.getTextOfLatestToast() to confirmed)
    }

    @Test
    fun closingThePageOrItsRefusedCloseDismissesThePopup() {
        val screen = PromoScreen(chat, chat, "")
        val mode2 = ConnectWebChromeClient(2, screen)
        // Both a close request and the console warning about a refused close must dismiss the
        // popup, and each round shows a new popup.
        for (close in listOf({ mode2.onCloseWindow(null) }, { mode2.onConsoleMessage(ConsoleMessage("Scripts may close only the windows", "", 1, ConsoleMessage.MessageLevel.WARNING)) })) {
            screen.popup = Dialog(chat).apply { show() }
            close()
            assertFalse(screen.popup!!.isShowing)
        }
    }

    @Test
    fun openWidgetStartsTheChatWithTheClientIdAndTheTokenReachesIt() {
        val screen = PromoScreen(chat, chat, "")
        // Without a chat client id in the config, nothing starts.
        ConnectChatWidget(screen).openWidget(chat)
        assertNull(shadowOf(chat).nextStartedActivity)
        screen.config = PromoConfig(ConnectConfig(ChatConfig("abc")))
        ConnectChatWidget(screen).openWidget(chat)
        val open = shadowOf(chat).nextStartedActivity
        // Starting the chat with that intent replaces chatView with the new activity's view.
        Robolectric.buildActivity(ConnectSDKActivity::class.java, open).setup()
        val page = shadowOf(ConnectSDKActivity.chatView)
        assertTrue(page.lastLoadedUrl.contains("&clientId=abc&"))
        ConnectChatWidget(screen).sendFcmToken("t1")
        // The token message is posted, so it reaches the page only once the looper runs.
        idle()
        assertEquals("""window.postMessage({"type":"orufy_connect","fcmToken":"t1"}, "*");""", page.lastEvaluatedJavascript)
    }

    @Test
    fun resultContractIntentsAndPlainAnswers() {
        // Mode 1 asks for the location settings screen, mode 0 answers 332 on success, and mode 2
        // sends the input as data and answers 1 or 0.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", ResultContract(1).createIntent(app, "").action)
        assertEquals(332, ResultContract(0).parseResult(RESULT_OK, null))
        assertEquals("x", ResultContract(2).createIntent(app, "x").dataString)
        assertEquals(listOf(1, 0), listOf(RESULT_OK, RESULT_CANCELED).map { ResultContract(2).parseResult(it, null) })
        val plain = Intent("a")
        // Mode 8 passes its intent through unchanged, and mode 3 wraps the answer in an
        // ActivityResult.
        assertSame(plain, ResultContract(8).createIntent(app, plain))
        assertEquals(RESULT_OK, (ResultContract(3).parseResult(RESULT_OK, plain) as ActivityResult).resultCode)
    }

    @Test
    fun contentModesKeepEachUriOnce() {
        val a = Uri.parse("content://a")
        val b = Uri.parse("content://b")
        val picked = Intent().setData(a).apply { clipData = ClipData.newRawUri("", a).apply { addItem(ClipData.Item(b)) } }
        // Mode 4 answers the data URI, or null if cancelled. Mode 5 merges the data URI and the
        // clip items, keeping a, which is listed in both, only once.
        assertEquals(a, ResultContract(4).parseResult(RESULT_OK, picked))
        assertNull(ResultContract(4).parseResult(RESULT_CANCELED, picked))
        assertEquals(listOf(a, b), ResultContract(5).parseResult(RESULT_OK, picked))
    }

    @Test
    fun permissionModesAnswerAtOnceOnlyWhenAllAreGranted() {
        val both = arrayOf(FINE, COARSE)
        shadowOf(app).grantPermissions(FINE)
        // With only one of the two permissions held, mode 6 has no synchronous answer and must
        // ask.
        assertNull(ResultContract(6).getSynchronousResult(app, both))
        assertEquals(true, ResultContract(7).getSynchronousResult(app, FINE)!!.value)
        shadowOf(app).grantPermissions(COARSE)
        assertEquals(mapOf(FINE to true, COARSE to true), ResultContract(6).getSynchronousResult(app, both)!!.value)
        val back = Intent().putExtra(EXTRA_PERMISSIONS, both).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, intArrayOf(0, -1))
        // Grant results map per permission, with 0 giving true and -1 giving false. Mode 7 answers
        // true for the same intent.
        assertEquals(mapOf(FINE to true, COARSE to false), ResultContract(6).parseResult(RESULT_OK, back))
        assertEquals(true, ResultContract(7).parseResult(RESULT_OK, back))
    }
}
