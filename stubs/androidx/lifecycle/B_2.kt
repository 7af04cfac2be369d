// Stand-in for the renamed LiveData: the real MutableLiveData, observed through d().
package androidx.lifecycle

open class B_2 : MutableLiveData<Any?>() {
    fun d(owner: LifecycleOwner, observer: Observer<Any?>) = observe(owner, observer)
}
