package app.connect.webview

import android.Manifest.permission.ACCESS_COARSE_LOCATION as COARSE
import android.Manifest.permission.ACCESS_FINE_LOCATION as FINE
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.Companion.EXTRA_PERMISSIONS
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.Companion.EXTRA_PERMISSION_GRANT_RESULTS
import app.dialog.DialogOwner
import com.orufy.connect.ConnectSDKActivity
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConnectWebViewTest {
    private val app = getApplication()
    private val answers = mutableListOf<Boolean>()
    private val chat = Robolectric.buildActivity(ConnectSDKActivity::class.java).setup().get()
    private val chrome = shadowOf(ConnectSDKActivity.chatView).webChromeClient

    private fun prompt() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        chrome.onGeolocationPermissionsShowPrompt("https://o", GeolocationPermissions.Callback { _, allow, _ -> answers.add(allow) })
    }

    private fun location(granted: Boolean, on: Boolean) {
        if (granted) shadowOf(app).grantPermissions(FINE, COARSE) else shadowOf(app).denyPermissions(FINE, COARSE)
        shadowOf(app.getSystemService(LocationManager::class.java)).run {
            setLocationEnabled(on); setProviderEnabled(LocationManager.GPS_PROVIDER, on); setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
        }
    }

    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    private fun click(button: Int) {
        dialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun geolocationIsGrantedWithPermissionAndLocationOnButNotRepeatedWithinASecond() {
        location(true, true)
        prompt()
        chat.lastLocationPromptTime = SystemClock.uptimeMillis() - 600
        chrome.onGeolocationPermissionsShowPrompt("https://o") { _, allow, _ -> answers.add(allow) }
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun missingPermissionIsAskedForAndARefusalDenies() {
        location(false, true)
        prompt()
        val request = shadowOf(chat).lastRequestedPermission
        assertArrayEquals(arrayOf(FINE, COARSE), request.requestedPermissions)
        chat.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        assertEquals(listOf(false), answers)
    }

    @Test
    fun locationOffOpensTheSettingsAndGrantsOnceItIsOn() {
        location(true, false)
        prompt()
        click(AlertDialog.BUTTON_POSITIVE)
        val settings = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.action)
        location(true, true)
        shadowOf(chat).receiveResult(settings, RESULT_CANCELED, null)
        assertEquals(listOf(true), answers)
    }

    @Test
    fun turningTheLocationPromptDownDenies() {
        location(true, false)
        prompt()
        click(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(dialog().isShowing)
        prompt()
        location(true, true)
        dialog().cancel() // GPS on again: the request stays open
        shadowOf(Looper.getMainLooper()).idle()
        location(true, false)
        DialogCancelListener(0, chat.geoLocationUtil).onCancel(null)
        assertEquals("Location is still off", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(false, false), answers)
        val seen = mutableListOf<Any?>()
        DialogCancelListener(1, object : DialogOwner { override fun onCancel(dialog: android.content.DialogInterface?) { seen.add(dialog) } }).onCancel(dialog())
        assertEquals(listOf(dialog()), seen)
    }

    @Test
    fun fileChooserHandsThePickedFilesToThePage() {
        val uri = Uri.parse("content://f/1")
        var chosen: Array<Uri>? = null
        assertTrue(chrome.onShowFileChooser(ConnectSDKActivity.chatView!!, { chosen = it }, null))
        val pick = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "*/*", pick.action to pick.type)
        shadowOf(chat).receiveResult(pick, RESULT_OK, Intent().setData(uri))
        assertArrayEquals(arrayOf(uri), chosen)
    }

    @Test
    fun alertInMode1ShowsAToastAndConfirms() {
        var confirmed: Boolean? = null
        val result = JsResult { confirmed = it.result }
        assertTrue(ConnectWebChromeClient(1, WebView(app)).onJsAlert(null, null, "hi", result))
        assertEquals("message hi" to true, ShadowToast.getTextOfLatestToast() to confirmed)
    }

    @Test
    fun settingsViewSenderAndPlainModes() {
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", ResultContract(1).createIntent(app, "").action)
        assertEquals(332, ResultContract(0).parseResult(RESULT_OK, null))
        assertEquals(Uri.parse("https://x"), ResultContract(2).createIntent(app, "https://x").data)
        assertEquals(listOf(1, 0), listOf(RESULT_OK, RESULT_CANCELED).map { ResultContract(2).parseResult(it, null) })
        val plain = Intent("a")
        assertSame(plain, ResultContract(8).createIntent(app, plain))
        assertEquals(RESULT_OK, (ResultContract(3).parseResult(RESULT_OK, plain) as ActivityResult).resultCode)
    }

    @Test
    fun contentModesKeepEachUriOnce() {
        val a = Uri.parse("content://a")
        val b = Uri.parse("content://b")
        val picked = Intent().setData(a).apply { clipData = ClipData.newRawUri("", a).apply { addItem(ClipData.Item(b)) } }
        assertEquals(a, ResultContract(4).parseResult(RESULT_OK, picked))
        assertNull(ResultContract(4).parseResult(RESULT_CANCELED, picked))
        assertEquals(listOf(a, b), ResultContract(5).parseResult(RESULT_OK, picked))
        assertEquals(emptyList<Uri>(), ResultContract(5).parseResult(RESULT_OK, Intent()))
        assertTrue(ResultContract(5).createIntent(app, "image/*").getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
    }

    @Test
    fun permissionModesAnswerAtOnceOnlyWhenAllAreGranted() {
        shadowOf(app).grantPermissions(FINE)
        assertNull(ResultContract(6).getSynchronousResult(app, arrayOf(FINE, COARSE)))
        shadowOf(app).grantPermissions(COARSE)
        assertEquals(mapOf(FINE to true, COARSE to true), ResultContract(6).getSynchronousResult(app, arrayOf(FINE, COARSE))!!.value)
        assertEquals(true, ResultContract(7).getSynchronousResult(app, FINE)!!.value)
        val back = Intent().putExtra(EXTRA_PERMISSIONS, arrayOf(FINE, COARSE)).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, intArrayOf(0, -1))
        assertEquals(mapOf(FINE to true, COARSE to false), ResultContract(6).parseResult(RESULT_OK, back))
        assertEquals(emptyMap<String, Boolean>(), ResultContract(6).parseResult(RESULT_CANCELED, back))
        assertEquals(true, ResultContract(7).parseResult(RESULT_OK, back))
    }
}
