// Stand-in for the renamed request-max subscribe consumer: requests everything from the subscription.
package v8

enum class J_2 : p8.b_2 {
    INSTANCE;

    override fun b(value: Any?) = (value as Ua.b_2).e(Long.MAX_VALUE)
}
