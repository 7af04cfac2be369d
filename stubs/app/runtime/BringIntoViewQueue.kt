// Stand-in for Compose foundation's bring-into-view request queue: the requests still pending.
package app.runtime

class BringIntoViewQueue {
    @JvmField val requests: MutableList<BringIntoViewRequest> = ArrayList()
}
