package app.tasks

/** The LiveData observer that hands each value on: the same class as the main screen's. */
typealias ObserverWrapper = app.promo.ObserverAdapter
