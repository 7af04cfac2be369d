/*
 * Renders startup content lambdas through a composer that provides the activity as LocalContext,
 * then inspects the nodes it recorded by kind, such as view, image, text, button and backHandler.
 * For the splash and image content, each test composes a second time to check that views and
 * painters are kept rather than rebuilt. The screen under test gets a lifecycle owner that throws
 * on access.
 */
package app.startup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.actions.ActionCallbacks
import app.promo.PromoScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RendererContentTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Any content that reads this lifecycle throws, so the content under test must not depend on
     * it.
     */
    private val screen = PromoScreen(activity, object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }, "http://localhost/")
    private val composer = Q.q_2().apply { provide(W0.l.LocalContext, activity) }

    private fun show(content: (Q.q_2, Int) -> Unit) = composer.compose { content(composer, 0) }
    /**
     * single() fails the test unless exactly one image node was recorded.
     */
    private fun image() = composer.root.all("image").single()

    @Test
    fun splashHostsOneColouredViewAndKeepsIt() {
        val content = SplashContent(Q.W_2("#FF0000"), 0)
        show(content)
        val view = composer.root.all("view").single().value as View
        // The hex string becomes the view's background colour: #FF0000 turns into opaque red,
        // 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), (view.background as ColorDrawable).color)
        // Composing the same content again keeps the first view instead of creating another.
        show(content)
        assertSame(view, composer.root.all("view").single().value)
    }

    @Test
    fun splashImageIsTintedWithTheStateColour() {
        show(SplashContent(Q.W_2("#00FF00"), 1))
        // With 1 as the second argument, the splash drawable is shown tinted with the state
        // colour; the filter colour is a Long, 0xFF00FF00 for #00FF00.
        assertEquals(R.drawable.splash_image, (image().value as Na.l.ResourcePainter).id)
        assertEquals(0xFF00FF00L, (image().attrs["colorFilter"] as k0.k_2).color)
    }

    @Test
    fun assetImageLoadsOncePerPathAndFallsBackWhenMissing() {
        val path = Q.W_2("splash.png")
        val content = AssetImageContent(path, screen)
        show(content)
        // The splash.png asset decodes to an 8-pixel-wide bitmap, and composing again with an
        // unchanged path reuses the same painter.
        val painter = image().value as n0.a_2
        assertEquals(8, painter.image.bitmap.width)
        show(content)
        assertSame(painter, image().value)
        // An asset path that cannot be read falls back to the image_fallback drawable, which must
        // exist in the resources.
        path.value = "missing.png"
        show(content)
        assertEquals(R.drawable.image_fallback, (image().value as Na.l.ResourcePainter).id)
        assertTrue(activity.resources.getDrawable(R.drawable.image_fallback, null) != null)
    }

    @Test
    fun screenHostLoadsThePageAndBackClosesTheImageThenFinishes() {
        screen.pageView = View(activity)
        screen.webView = android.webkit.WebView(activity)
        val image = Q.W_2("splash.png")
        show(AssetImageContent(screen, image))
        // Composing the screen host loads the screen's home URL and hosts pageView as its single
        // view.
        assertEquals("http://localhost/", shadowOf(screen.webView).lastLoadedUrl)
        assertSame(screen.pageView, composer.root.all("view").single().value)
        val back = composer.root.all("backHandler").single()
        // The back handler starts enabled; the first back press clears the image, and the second
        // finishes the activity.
        assertEquals(true, back.attrs["enabled"])
        (back.value as () -> Unit)()
        assertEquals(null, image.value)
        (back.value as () -> Unit)()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun actionSheetShowsTheOfferedButtonsAndTheirClicksRun() {
        val ran = mutableListOf<String>()
        // ActionCallbacks takes the action callback, which receives an index, first and the cancel
        // callback second.
        val callbacks = ActionCallbacks({ _, i -> ran.add("action $i") }, { ran.add("cancel") })
        val shown = Q.W_2(true)
        val sheet = O.T0_2(true)
        val content = ActionSheetContent(Q.W_2(false), callbacks, screen, CoroutineScope(Dispatchers.Unconfined),
            shown, sheet, Q.W_2(true))
        composer.compose { content(object : D.t_2 {}, composer, 0) }
        // The sheet shows a title, one action button labelled Action 2, and Cancel; that button
        // reports index 1 to the action callback.
        assertEquals(listOf("Choose an action", "Action 2", "Cancel"), composer.root.all("text").map { it.value })
        val buttons = composer.root.all("button")
        assertEquals(2, buttons.size)
        (buttons[0].value as () -> Unit)()
        assertEquals(listOf("action 1"), ran)
        // shown is set to true before the cancel click, which then clears both shown and
        // sheet.visible.
        shown.value = true
        (buttons[1].value as () -> Unit)()
        assertEquals(listOf("action 1", "cancel"), ran)
        assertEquals(false, shown.value)
        assertEquals(false, sheet.visible)
    }

    @Test
    fun theThreeBlocksLabelTheSheetButtonsInTheirOwnGroups() {
        val blocks = listOf(ComposableLambdas.firstLambda, ComposableLambdas.secondLambda, ComposableLambdas.thirdLambda)
        // Each block emits one label, in the order Action 1, Action 2, Cancel.
        composer.compose { blocks.forEach { it(composer, 0) } }
        assertEquals(listOf("Action 1", "Action 2", "Cancel"), composer.root.all("text").map { it.value })
    }
}
