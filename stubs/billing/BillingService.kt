// Stand-in for the billing service: answers unpaid; only a test's own call sets it paid.
package billing

object BillingService {
    @Volatile
    private var paid = false

    fun isPaid(): Boolean = paid

    fun setPaidForTest(value: Boolean) {
        paid = value
    }
}
