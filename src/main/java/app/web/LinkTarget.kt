package app.web

/** A link the page asked to open; [url] is null when it named none. */
class LinkTarget(@JvmField val url: String?)
