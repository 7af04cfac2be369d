// Stand-in for Compose foundation's bring-into-view request: one pending request in a BringIntoViewQueue.
package app.runtime

class BringIntoViewRequest
