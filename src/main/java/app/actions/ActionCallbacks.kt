package app.actions

import app.promo.WebPage

/** What the action sheet's choices do, for the page the sheet was opened on. */
class ActionCallbacks(
    @JvmField val onAction: (WebPage, Int) -> Unit,
    @JvmField val onCancel: (WebPage) -> Unit,
)
