package app.startup

import app.promo.MainScreenObjects

// kind 0 opens the chat widget, any other kind calls the navigation controller.
internal class ScreenCleanupAction(private val screen: MainScreenObjects, private val kind: Int) : () -> Unit {
  override fun invoke() {
    // Both branches use safe calls, so a null widget or controller does nothing.
    when (kind) {
      0 -> {
        screen.chatWidget?.openWidget(screen.activity)
      }
      else -> {
        screen.navController?.navigateUp()
      }
    }
  }
}
