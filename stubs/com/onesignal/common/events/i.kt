// Stand-in for the renamed push-SDK event notifier: whether anyone listens, subscribe, unsubscribe.
package com.onesignal.common.events

interface i {
    val hasSubscribers: Boolean

    fun subscribe(handler: Any?)

    fun unsubscribe(handler: Any?)
}
