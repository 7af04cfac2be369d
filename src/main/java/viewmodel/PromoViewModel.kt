package viewmodel

/** The main screen's data: liveData carries the values the screen observes. */
class PromoViewModel {
    @JvmField var liveData: androidx.lifecycle.B_2? = androidx.lifecycle.B_2()
}
