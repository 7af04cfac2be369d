/*
 * Covers small startup helpers with one case each: a percent supplier's fraction, a media error
 * listener's return value, and the WebViewCallback constructor. It also covers the four
 * MainHandler constructors, which must all bind to the given looper and, where a callback is
 * passed, deliver messages to it.
 */
package app.startup

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.connect.webview.WebViewCallback
import app.handler.MainHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmallPartsTest {
    @Test
    fun percentBecomesFraction() {
        // 25 percent yields 0.25, with zero tolerance.
        assertEquals(0.25f, PercentFractionSupplier(25)(), 0f)
    }

    @Test
    fun mediaErrorsStayUnhandled() {
        // Returning false marks the error as not handled by this listener.
        assertFalse(MediaErrorListener().onError(null, 1, 0))
    }

    @Test
    fun webViewCallbackLeavesTheViewAlone() {
        val webView = android.webkit.WebView(org.robolectric.RuntimeEnvironment.getApplication())
        WebViewCallback(webView)
        assertEquals(null, webView.url)
    }

    @Test
    fun everyHandlerPostsToItsLooperAndCallbacksAreReached() {
        val thread = HandlerThread("other").apply { start() }
        val looper = thread.looper
        val seen = mutableListOf<Int>()
        val callback = Handler.Callback { seen.add(it.what); true }
        val handlers = listOf(
            MainHandler(looper, callback, 0), MainHandler(looper, 0),
            MainHandler(looper), MainHandler(looper, callback),
        )
        handlers.forEach { assertSame(looper, it.looper) }
        handlers[0].sendEmptyMessage(1)
        handlers[3].sendEmptyMessage(2)
        // Idling the other thread's looper through its shadow delivers both queued messages to the
        // shared callback, in the order they were sent.
        shadowOf(looper).idle()
        assertEquals(listOf(1, 2), seen)
        thread.quit()
    }
}
