// Stand-in for the renamed reactive-streams Subscription: cancel and request(n) as e.
package Ua

interface b_2 {
    fun cancel()

    fun e(n: Long)
}
