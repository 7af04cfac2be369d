package viewmodel

/** The routed screens' model is the main screen's data, under the name the screens use. */
typealias AppViewModel = PromoViewModel
