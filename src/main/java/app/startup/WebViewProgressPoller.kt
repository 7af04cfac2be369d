package app.startup

import app.billing.PaywallCheck
import app.common.AppUtils
import app.onboarding.OnboardingCheck
import app.promo.MainScreenObjects

import android.os.Handler
import android.os.Looper
import android.webkit.WebView

// kind 0 checks the page progress, any other kind only schedules that check.
internal class WebViewProgressPoller(private val screen: MainScreenObjects, private val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        // Throws if screen.webView is null, so polling must start only after the WebView is
        // assigned.
        val webView: WebView = screen.webView!!
        // Routes to the start screen once the page has mostly loaded, else checks again shortly.
        if (webView.progress >= 70) {
          // The flag is cleared before navigating so later polls do not route again unless it is
          // set anew.
          if (AppUtils.pendingStartNavigation) {
            AppUtils.pendingStartNavigation = false
            if (OnboardingCheck.shouldShowOnboarding(screen)) {
              screen.navController!!.navigate("onboardingScreen")
            } else if (PaywallCheck.shouldShowPaywall(screen)) {
              screen.navController!!.navigate("iapScreen")
            } else {
              screen.navController!!.navigate("mainScreen")
            }
          }
        } else {
          // Reposts itself every 200 ms, with no retry limit, until progress reaches 70.
          Handler(Looper.getMainLooper()).postDelayed(WebViewProgressPoller(screen, 0), 200)
        }
      }
      else -> {
        Handler(Looper.getMainLooper()).postDelayed(WebViewProgressPoller(screen, 0), 200)
      }
    }
  }
}
