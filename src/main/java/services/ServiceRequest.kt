package services

/** Starts a request on [client] as soon as it is made; the answer goes to [callback]. */
class ServiceRequest(client: ServiceClient, callback: (Any?) -> Unit) {
    init {
        client.request(callback)
    }
}
