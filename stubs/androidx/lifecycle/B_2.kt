// Stand-in for the renamed LiveData: the real MutableLiveData, with the pending value a posted task hands over.
package androidx.lifecycle

open class B_2 : MutableLiveData<Any?>() {
    // a guards f, the value waiting to be set (k when none).
    @JvmField val a = Any()
    @JvmField var f: Any? = k

    fun i(newValue: Any?) = setValue(newValue)

    companion object {
        @JvmField val k = Any()
    }
}
