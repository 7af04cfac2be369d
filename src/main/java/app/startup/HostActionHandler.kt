/*
 * Runs one of eleven behaviours, chosen by the selector fixed at construction, each time it is
 * called with its single argument. Selectors 0, 2 and 6 create a view on first use and cache it on
 * the page; 3 returns the page's existing view; the rest act on the page and return Unit. In the
 * branches that cast the argument, one of the wrong type makes the cast throw.
 */
package app.startup

import app.billing.PurchaseChecks
import app.promo.WebPage
import app.ui.WindowColors

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import b8.D1_2

import org.json.JSONObject

class HostActionHandler(
    val page: WebPage,
    val selector: Int,
) : (Any?) -> Any {
    override fun invoke(configuration: Any?): Any {
        when (selector)  {
            0 -> {
                val context = configuration as Context

                // Created only once, so a later call with a different context still gets the
                // layout built from the first one.
                if (page.bannerLayout == null) {
                    val layout = RelativeLayout(context).apply {
                        id = View.generateViewId()
                        gravity = Gravity.CENTER

                        layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                    page.bannerLayout = layout
                }
                return page.bannerLayout!!
            }

            1 -> {
                // All four targets get the same literal white, and the argument is ignored.
                WindowColors.applyWindowBackground(page.activity, "#ffffff")
                val activity = page.activity
                WindowColors.applyStatusBar(activity, "#ffffff")
                WindowColors.applyNavigationBar(activity, "#ffffff")
                WindowColors.applyActionBar(activity, "#ffffff")

                return Unit
            }

            2 -> {
                val context = configuration as Context

                if (page.headerLayout == null) {
                    val layout = RelativeLayout(context).apply {
                        id = View.generateViewId()
                        layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                    page.headerLayout = layout
                }
                return page.headerLayout!!
            }

            3 -> {
                // The cast still throws for a non-Context argument even though its result is
                // unused, and !! throws if the page has no view yet.
                configuration as Context
                return page.pageView!!
            }

            4 -> {
                val view = configuration as View
                // Does nothing until selector 0 has created the banner layout, so that call must
                // come first for the view to be attached.
                page.bannerLayout?.addView(view)
                return Unit
            }

            5 -> {
                // Both bars take the same colour resource rather than selector 1's literal white.
                val activity = page.activity
                page.activity.window.run {
                    statusBarColor = activity.getColor(R.color.backgorudnd_main)
                    navigationBarColor = activity.getColor(R.color.backgorudnd_main)
                }
                return Unit
            }

            6 -> {
                val context = configuration as Context

                if (page.bottomNavigation == null) {
                    val tabBar = V4.e_2(context)
                    // The array's index 2 sets horizontal item translation, defaulting to true,
                    // and index 0 sets the minimum height only when it is present.
                    val attributes: D1_2 = f5.m_2.h(tabBar.context, null, P4.a_2.b, 2130903164, 2131886945)
                    val array = attributes.D as TypedArray
                    tabBar.setItemHorizontalTranslationEnabled(array.getBoolean(2, true))
                    if (array.hasValue(0)) {
                        tabBar.minimumHeight = array.getDimensionPixelSize(0, 0)
                    }
                    array.getBoolean(1, true)
                    attributes.v()
                    f5.m_2.d(tabBar, F4.D_2(10))
                    tabBar.apply {
                        id = View.generateViewId()
                        setBackgroundColor(Color.WHITE) // "#ffffff"
                        visibility = View.GONE
                        elevation = 0f
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    page.bottomNavigation = tabBar
                }
                return page.bottomNavigation!!
            }

            // A null string leaves the previously received text unchanged.
            7 -> {
                (configuration as String?)?.let {
                    page.receivedText = it
                }
                return Unit
            }

            // Nothing happens when either the JSON or the page's callback is null.
            8 -> {
                (configuration as JSONObject?)?.let { jsonObject ->
                    page.jsonCallback?.onJson(jsonObject)
                }
                return Unit
            }

            9 -> {
                val url = configuration as String?

                if (page.readyState.isOpen()) {
                    // Loads only a non-null URL that differs from the web view's current one;
                    // passing the current URL skips the load but still navigates below.
                    if (url != null && !url.equals(page.webView?.url)) {
                        page.webView?.loadUrl(url)
                    }

                    // Both navigations happen only while readyState is open, with "iapScreen"
                    // chosen when shouldShowIap is true and "mainScreen" otherwise.
                    if (PurchaseChecks.shouldShowIap(page)) {
                        page.navController?.navigate("iapScreen")
                    } else {
                        page.navController?.navigate("mainScreen")
                    }
                }
                return Unit
            }

            else -> {

                // Every selector outside 0 to 9, negatives included, reaches this branch, which
                // closes readyState only if it is open.
                if (page.readyState.isOpen()) {
                    page.readyState.close()
                }
                return Unit
            }
        }
    }
}
