package services

/** A service that answers one request through its callback. */
fun interface ServiceClient {
    fun request(callback: (Any?) -> Unit)
}
