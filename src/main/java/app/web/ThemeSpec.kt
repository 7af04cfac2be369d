package app.web

/** A theme colour for the screen, as "#RRGGBB"; null keeps the current look. */
class ThemeSpec(@JvmField val value: String?)
