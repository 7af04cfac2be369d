// Stand-in for the renamed reactive Subscriber: onSubscribe as f, onNext as d, onError, onComplete.
package k8

interface g_2 {
    fun f(s: Ua.b_2)

    fun d(value: Any?)

    fun onError(error: Throwable)

    fun onComplete()
}
