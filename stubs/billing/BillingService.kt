// Stand-in for the billing service and its paywall: answers unpaid; only a test's own call sets it paid.
package billing

object BillingService {
    @Volatile
    private var paid = false

    fun isPaid(): Boolean = paid

    /** Asks the store to buy; the store answers with what is paid, so unpaid stays unpaid. */
    fun buy(): Boolean = isPaid()

    /** The paywall: a "paywall" node with a word and a buy button. */
    @JvmStatic
    fun paywall(composer: Q.q_2) {
        composer.startNode("paywall", null)
        composer.emit("text", "Subscribe")
        composer.emit("button", "Buy").attrs["onClick"] = { buy() }
        composer.end(true)
    }

    fun setPaidForTest(value: Boolean) {
        paid = value
    }
}
